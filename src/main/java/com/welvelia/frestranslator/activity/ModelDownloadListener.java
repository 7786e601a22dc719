package com.welvelia.frestranslator.activity;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success of one model download (type 1 French, 2 Spanish): asks for the downloaded set and hands
 * it to ListLoadCallback 1.
 */
public final class ModelDownloadListener implements OnSuccessListener {
    public final int type;
    public final SettingActivity activity;

    public ModelDownloadListener(SettingActivity settingActivity, int type) {
        this.type = type;
        this.activity = settingActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.activity.modelManager.getDownloadedModels().addOnSuccessListener(new ListLoadCallback(new ScreenHolder(this.activity), 1));
    }
}
