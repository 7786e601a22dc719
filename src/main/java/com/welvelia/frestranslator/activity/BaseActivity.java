package com.welvelia.frestranslator.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.welvelia.frestranslator.R;

/**
 * The activities' base class. It holds the banner of the ad screens, whose layouts include
 * ad_banner; adType() is the screen's AdVisibilityCallback type.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public AdView adView;
    public ViewGroup adViewContainer;
    public View tempView;
    public boolean adLoaded;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        this.adViewContainer = findViewById(R.id.adViewContainer);
        this.tempView = findViewById(R.id.tempView);
    }

    protected int adType() {
        return 3;
    }

    public void loadAd() {
        this.adLoaded = true;
        this.adView = new AdView(this);
        this.adViewContainer.addView(this.adView);
        this.adView.load(new AdVisibilityCallback(this, adType()));
    }
}
