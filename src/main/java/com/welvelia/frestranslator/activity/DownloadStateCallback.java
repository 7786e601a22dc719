/*
 * Updates the settings screen's language-download section. onSuccess receives a set of downloaded
 * models and picks one of three states. If both "fr" and "es" are present, the section is hidden
 * behind a text and icon pair. Otherwise another text and icon pair is shown, plus either the
 * progress views, when DownloadingLanguage is true, or the download button. onFailure restores the
 * button and hides the progress views.
 */
package com.welvelia.frestranslator.activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Set;

/**
 * type is read only in onFailure, and both values handle failure the same way.
 */
public final class DownloadStateCallback implements OnSuccessListener, OnFailureListener {
    public final int type;
    public final SettingActivity activity;

    public DownloadStateCallback(SettingActivity settingActivity, int type) {
        this.type = type;
        this.activity = settingActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast sits outside the try, so a result that is not a Set is not caught here.
        Set allDownloadedModels = (Set) obj;
        SettingActivity settingActivity = this.activity;
        try {
            O4.b_2 frenchModel = new O4.b_2("fr");
            O4.b_2 spanishModel = new O4.b_2("es");
            // contains relies on equals between these new keys and the stored ones; both must
            // match, so a set holding only "fr" falls to the branch below.
            if (allDownloadedModels.contains(frenchModel) && allDownloadedModels.contains(spanishModel)) {
                settingActivity.supportedTV.setText(settingActivity.getString(2131886475));
                settingActivity.supportedTV.setCompoundDrawablesWithIntrinsicBounds(2131230925, 0, 0, 0);
                settingActivity.downloadLayout.setVisibility(8);
                return;
            }
            settingActivity.supportedTV.setText(settingActivity.getString(2131886401));
            settingActivity.supportedTV.setCompoundDrawablesWithIntrinsicBounds(2131230915, 0, 0, 0);
            // DownloadClickListener sets this before starting the tasks, so while it stays true
            // the progress views are shown instead of the button.
            if (Prefs.getBoolean(settingActivity, "DownloadingLanguage", false)) {
                settingActivity.downloadLayout.setVisibility(0);
                settingActivity.downloadBtn.setVisibility(8);
                settingActivity.downloadProgressBar.setVisibility(0);
                settingActivity.downloadingTV.setVisibility(0);
                return;
            }
            settingActivity.downloadLayout.setVisibility(0);
            settingActivity.downloadBtn.setVisibility(0);
            settingActivity.downloadProgressBar.setVisibility(8);
            settingActivity.downloadingTV.setVisibility(8);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.type) {
            case 1:
                SettingActivity settingActivity = this.activity;
                // Only downloadBtn is null-checked; the progress bar and label are touched only
                // when it is set.
                if (settingActivity.downloadBtn != null) {
                    settingActivity.downloadBtn.setVisibility(0);
                    settingActivity.downloadProgressBar.setVisibility(8);
                    settingActivity.downloadingTV.setVisibility(8);
                    return;
                }
                return;
            default:
                SettingActivity settingActivity2 = this.activity;
                if (settingActivity2.downloadBtn != null) {
                    settingActivity2.downloadBtn.setVisibility(0);
                    settingActivity2.downloadProgressBar.setVisibility(8);
                    settingActivity2.downloadingTV.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
