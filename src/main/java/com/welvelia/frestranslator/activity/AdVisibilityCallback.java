/*
 * Switches a screen's ad views when an ad load finishes, choosing the screen by type: 0 is a
 * FastTransActivity, 1 a FavoriteActivity, 2 a HistoryActivity and any other value a MainActivity.
 * A successful load shows adViewContainer and hides tempView. A failed load shows tempView
 * instead, except on the FastTransActivity screen, where failure only hides the container. For
 * MainActivity both callbacks reset adLoading to false, so the flag is cleared whichever outcome
 * the ad SDK reports.
 */
package com.welvelia.frestranslator.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Each instance serves one screen; every branch casts activity to the class its type implies, so a
 * mismatched pair throws ClassCastException.
 */
public final class AdVisibilityCallback extends AdListener {
    /**
     * Fixed at construction; it selects the branch and therefore the activity class used.
     */
    public final int type;
    public final BaseActivity activity;

    public AdVisibilityCallback(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The error object is not inspected; only type decides which views change.
        switch (this.type) {
            case 0:
                FastTransActivity fastTransActivity = (FastTransActivity) this.activity;
                View fastAdContainer = fastTransActivity.adViewContainer;
                if (fastAdContainer != null) {
                    // 8 is View.GONE, so a failed load removes the empty ad area from the layout.
                    fastAdContainer.setVisibility(8);
                }
                return;
            case 1:
                FavoriteActivity favoriteActivity = (FavoriteActivity) this.activity;
                View favoriteTempView = favoriteActivity.tempView;
                if (favoriteTempView != null) {
                    // 0 is View.VISIBLE; tempView is shown when no ad arrives and hidden again by
                    // onAdLoaded.
                    favoriteTempView.setVisibility(0);
                    return;
                }
                return;
            case 2:
                HistoryActivity historyActivity = (HistoryActivity) this.activity;
                View historyTempView = historyActivity.tempView;
                if (historyTempView != null) {
                    historyTempView.setVisibility(0);
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.activity;
                // Cleared before the null check, so the flag resets even when tempView is missing.
                mainActivity.adLoading = false;
                View mainTempView = mainActivity.tempView;
                if (mainTempView != null) {
                    mainTempView.setVisibility(0);
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.type) {
            case 0:
                FastTransActivity fastTransActivity = (FastTransActivity) this.activity;
                View fastAdContainer = fastTransActivity.adViewContainer;
                if (fastAdContainer != null) {
                    fastAdContainer.setVisibility(0);
                    // The placeholder is hidden only when the container exists.
                    fastTransActivity.tempView.setVisibility(8);
                }
                return;
            case 1:
                FavoriteActivity favoriteActivity = (FavoriteActivity) this.activity;
                View favoriteAdContainer = favoriteActivity.adViewContainer;
                if (favoriteAdContainer != null) {
                    favoriteAdContainer.setVisibility(0);
                }
                View favoriteTempView = favoriteActivity.tempView;
                if (favoriteTempView != null) {
                    favoriteTempView.setVisibility(8);
                    return;
                }
                return;
            case 2:
                HistoryActivity historyActivity = (HistoryActivity) this.activity;
                View historyAdContainer = historyActivity.adViewContainer;
                if (historyAdContainer != null) {
                    historyAdContainer.setVisibility(0);
                }
                View historyTempView = historyActivity.tempView;
                if (historyTempView != null) {
                    historyTempView.setVisibility(8);
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.activity;
                // Reset on success as well, so adLoading ends false after either callback.
                mainActivity.adLoading = false;
                View mainAdContainer = mainActivity.adViewContainer;
                if (mainAdContainer != null) {
                    mainAdContainer.setVisibility(0);
                }
                View mainTempView = mainActivity.tempView;
                if (mainTempView != null) {
                    mainTempView.setVisibility(8);
                }
                return;
        }
    }
}
