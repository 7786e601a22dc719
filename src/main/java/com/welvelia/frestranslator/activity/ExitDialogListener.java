/*
 * Handles a button of MainActivity's exit dialog, chosen by type. Type 4 stores the RatingClick
 * flag and opens the app's store page, found by its package name. Any other type finishes the
 * activity.
 */
package com.welvelia.frestranslator.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The exit dialog's buttons: type 4 rates the app in the store, 0 exits.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public ExitDialogListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 4:
                // The flag is written before startActivity, so it is stored even if the intent
                // then fails to start.
                Prefs.putBoolean(this.activity, "RatingClick", true);
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
                break;
            default:
                this.activity.finish();
                break;
        }
    }
}
