// Stand-in for the ad network's banner view: a blank banner that loads when a network is up and
// fails to load otherwise.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.welvelia.frestranslator.activity.Utils;

public final class AdView extends View {
    public AdView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));
        setBackgroundColor(Color.LTGRAY);
    }

    public void load(AdListener listener) {
        post(() -> {
            if (Utils.isOnline(getContext())) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new LoadAdError("No network"));
            }
        });
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
