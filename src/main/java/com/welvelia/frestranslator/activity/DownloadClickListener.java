package com.welvelia.frestranslator.activity;

import A2.y6;
import A2.z6;

import E2.U0_2;

import I2.s_2;

import android.view.View;

import c1.r_2;

import d1.p_2;

public final class DownloadClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public DownloadClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        int flag = SettingActivity.DEFAULT_FLAG;
        SettingActivity settingActivity = this.activity;
        // When z6.c returns false, a message is shown and no download starts.
        if (!z6.c(settingActivity)) {
            z6.d(settingActivity, settingActivity.getString(2131886176));
            return;
        }
        // Set before the tasks start. DownloadStateCallback.c reads it to show progress instead of
        // the button.
        y6.e(settingActivity, "DownloadingLanguage", true);
        r_2 dialogBuilder = new r_2(settingActivity);
        String string = settingActivity.getString(2131886327);
        ((f.c_2) dialogBuilder.b).f = string;
        dialogBuilder.k(settingActivity.getString(2131886171), new d1.d_2(6));
        dialogBuilder.g().show();
        settingActivity.downloadBtn.setVisibility(8);
        settingActivity.downloadProgressBar.setVisibility(0);
        settingActivity.downloadingTV.setVisibility(0);
        // Both models share one conditions object. Each task gets its own listeners, so one can
        // fail while the other succeeds.
        I4.b_2 conditions = new I4.b_2();
        O4.b_2 frenchModel = new O4.b_2("fr");
        O4.b_2 spanishModel = new O4.b_2("es");
        s_2 frenchTask = settingActivity.modelManager.a(frenchModel, conditions);
        frenchTask.getClass();
        U0_2 mainExecutor = I2.i_2.a;
        // Success listeners run on mainExecutor; the failure listeners are added without an
        // executor.
        frenchTask.g(mainExecutor, new p_2(settingActivity, 1));
        frenchTask.e(new DownloadStateCallback(settingActivity, 1));
        s_2 spanishTask = settingActivity.modelManager.a(spanishModel, conditions);
        spanishTask.g(mainExecutor, new p_2(settingActivity, 2));
        spanishTask.e(new DownloadStateCallback(settingActivity, 2));
    }
}
