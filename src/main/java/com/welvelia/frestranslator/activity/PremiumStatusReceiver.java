/*
 * On any broadcast, sets the switch in MainActivity's navigation header to the value of
 * isSwitchEnabled(); the intent's contents are ignored.
 */
package com.welvelia.frestranslator.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

public final class PremiumStatusReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public PremiumStatusReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MainActivity mainActivity = this.activity;
        // A missing header or view makes the lookup throw; the trace is printed and the switch
        // keeps its state.
        try {
            ((SwitchCompat) mainActivity.navigationView.getHeaderView(0).findViewById(2131296944)).setChecked(mainActivity.isSwitchEnabled());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
