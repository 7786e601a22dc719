package com.welvelia.frestranslator.activity;

import A2.y6;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import c1.r_2;

public final class MainBackCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public MainBackCallback(MainActivity mainActivity) {
        // Enabled from construction, so it handles back presses for as long as it is registered.
        super(true);
        this.activity = mainActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        MainActivity mainActivity = this.activity;
        DrawerLayout drawerLayout = mainActivity.drawerLayout;
        if (drawerLayout != null) {
            // If the drawer is open, back only closes it and the exit dialog is not shown.
            View drawerView = drawerLayout.f(8388611);
            if (drawerView != null ? DrawerLayout.o(drawerView) : false) {
                mainActivity.drawerLayout.d();
                return;
            }
        }
        r_2 dialogBuilder = new r_2(mainActivity);
        boolean ratingClicked = y6.b(mainActivity, "RatingClick", false);
        f.c_2 params = (f.c_2) dialogBuilder.b;
        // Once "RatingClick" is set, a different message is used and the rate button is left out.
        if (ratingClicked) {
            params.f = mainActivity.getString(2131886160);
        } else {
            params.f = mainActivity.getString(2131886161);
            String string = mainActivity.getString(2131886438);
            d1.h_2 rateListener = new d1.h_2(mainActivity, 4);
            params.k = string;
            params.l = rateListener;
        }
        dialogBuilder.k(mainActivity.getString(2131886133), new d1.d_2(2));
        dialogBuilder.l(mainActivity.getString(2131886169), new d1.h_2(mainActivity, 0));
        dialogBuilder.g().show();
    }
}
