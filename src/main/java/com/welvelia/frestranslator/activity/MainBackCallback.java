/*
 * Handles back presses on the main screen. An open start drawer is closed first; otherwise an exit
 * confirmation dialog is shown. Its message depends on the RatingClick preference, and only when
 * that is false does the dialog get a neutral button wired to ExitDialogListener type 4. The
 * positive button goes to ExitDialogListener type 0 and the negative one dismisses.
 */
package com.welvelia.frestranslator.activity;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AlertDialog;

public final class MainBackCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public MainBackCallback(MainActivity mainActivity) {
        // true enables the callback as soon as it is registered, so it takes every back press.
        super(true);
        this.activity = mainActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        MainActivity mainActivity = this.activity;
        DrawerLayout drawerLayout = mainActivity.drawerLayout;
        if (drawerLayout != null) {
            // Closing the drawer consumes the press; the dialog appears only on a later press with
            // the drawer closed.
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                mainActivity.drawerLayout.closeDrawers();
                return;
            }
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity);
        boolean ratingClicked = Prefs.getBoolean(mainActivity, "RatingClick", false);
        if (ratingClicked) {
            dialogBuilder.setMessage(mainActivity.getString(2131886160));
        } else {
            dialogBuilder.setMessage(mainActivity.getString(2131886161));
            dialogBuilder.setNeutralButton(mainActivity.getString(2131886438), new ExitDialogListener(mainActivity, 4));
        }
        dialogBuilder.setNegativeButton(mainActivity.getString(2131886133), new DismissListener(2));
        dialogBuilder.setPositiveButton(mainActivity.getString(2131886169), new ExitDialogListener(mainActivity, 0));
        dialogBuilder.create().show();
    }
}
