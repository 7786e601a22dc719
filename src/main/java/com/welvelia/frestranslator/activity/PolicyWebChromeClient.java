/*
 * Chrome client for PolicyActivity's WebView. It supplies a blank 50x50 bitmap when the default
 * video poster is null, and hides the activity's progress bar once loading reaches 100 percent.
 */
package com.welvelia.frestranslator.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class PolicyWebChromeClient extends WebChromeClient {
    public final PolicyActivity activity;

    public PolicyWebChromeClient(PolicyActivity policyActivity) {
        this.activity = policyActivity;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        if (super.getDefaultVideoPoster() == null) {
            // A new ARGB_8888 bitmap is fully transparent, so the poster area stays blank instead
            // of receiving null.
            return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        // Intermediate values leave the bar as it is; only exactly 100 hides it.
        if (progress == 100) {
            try {
                View progressBar = this.activity.mProgressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
            } catch (Exception e) {
                // The exception itself is not logged, only a fixed message.
                Log.e("ss", "null error");
            }
        }
    }
}
