/*
 * Handles the settings screen's download button. When online, it records that a download is
 * running, shows a dialog, swaps the button for a progress bar and label, and starts two downloads
 * through modelManager, one for "fr" and one for "es", with the same conditions object. Each task
 * reports success to a ModelDownloadListener and failure to a DownloadStateCallback, using index 1
 * for the "fr" task and 2 for the "es" task.
 */
package com.welvelia.frestranslator.activity;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DownloadClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public DownloadClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        // When Utils.isOnline returns false, a message is shown and no download starts.
        if (!Utils.isOnline(settingActivity)) {
            Utils.toast(settingActivity, settingActivity.getString(2131886176));
            return;
        }
        // Set before the tasks start. DownloadStateCallback.onSuccess reads it to show progress instead of
        // the button.
        Prefs.putBoolean(settingActivity, "DownloadingLanguage", true);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(settingActivity);
        dialogBuilder.setMessage(settingActivity.getString(2131886327));
        // The dialog has only a dismiss button; the downloads start whatever way it is closed.
        dialogBuilder.setNegativeButton(settingActivity.getString(2131886171), new DismissListener(6));
        dialogBuilder.create().show();
        // GONE/VISIBLE swap; DownloadStateCallback.onFailure reverses it if a task fails.
        settingActivity.downloadBtn.setVisibility(8);
        settingActivity.downloadProgressBar.setVisibility(0);
        settingActivity.downloadingTV.setVisibility(0);
        I4.b_2 conditions = new I4.b_2();
        O4.b_2 frenchModel = new O4.b_2("fr");
        O4.b_2 spanishModel = new O4.b_2("es");
        Task frenchTask = settingActivity.modelManager.download(frenchModel, conditions);
        // Success listeners get the main-thread executor because they touch views; failure
        // listeners use the Tasks default, which is also the main thread.
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        frenchTask.addOnSuccessListener(mainExecutor, new ModelDownloadListener(settingActivity, 1));
        frenchTask.addOnFailureListener(new DownloadStateCallback(settingActivity, 1));
        // The second download starts right after the first, without waiting for it, and each task
        // has its own listeners.
        Task spanishTask = settingActivity.modelManager.download(spanishModel, conditions);
        spanishTask.addOnSuccessListener(mainExecutor, new ModelDownloadListener(settingActivity, 2));
        spanishTask.addOnFailureListener(new DownloadStateCallback(settingActivity, 2));
    }
}
