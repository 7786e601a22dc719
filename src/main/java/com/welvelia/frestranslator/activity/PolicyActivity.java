/*
 * Loads the privacy policy HTML from the app's assets into a WebView whose PolicyWebChromeClient
 * is handed this activity, which holds mProgressBar.
 */
package com.welvelia.frestranslator.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.welvelia.frestranslator.R;

public final class PolicyActivity extends BaseActivity {
    public View mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        this.mProgressBar = findViewById(R.id.mProgressBar);
        WebView webView = findViewById(R.id.webView);
        webView.setWebChromeClient(new PolicyWebChromeClient(this));
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
