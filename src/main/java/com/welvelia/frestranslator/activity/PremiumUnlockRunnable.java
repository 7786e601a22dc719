/*
 * Moves MainActivity to the premium state. It sets isPremium and the IsPremium preference,
 * refreshes the premium UI, destroys the AdView if there is one and hides its container. Type 0
 * takes the MainActivity directly as target; other values read it from field b of an N0.j_2
 * target, and both paths run the same steps.
 */
package com.welvelia.frestranslator.activity;

import com.google.android.gms.ads.AdView;

public final class PremiumUnlockRunnable implements Runnable {
    public final int type;
    public final Object target;

    public PremiumUnlockRunnable(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                try {
                    // The flag and preference are set before any view work, so an exception later
                    // in the block still leaves the premium state recorded.
                    mainActivity.isPremium = true;
                    Prefs.putBoolean(mainActivity, "IsPremium", true);
                    mainActivity.updatePremiumUi();
                    AdView adView = mainActivity.adView;
                    if (adView != null) {
                        // destroy is skipped when no AdView was created, but the container is
                        // hidden in either case.
                        adView.destroy();
                    }
                    mainActivity.adViewContainer.setVisibility(8);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                MainActivity mainActivity2 = (MainActivity) ((N0.j_2) this.target).b;
                try {
                    mainActivity2.isPremium = true;
                    Prefs.putBoolean(mainActivity2, "IsPremium", true);
                    mainActivity2.updatePremiumUi();
                    AdView adView2 = mainActivity2.adView;
                    if (adView2 != null) {
                        adView2.destroy();
                    }
                    mainActivity2.adViewContainer.setVisibility(8);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
