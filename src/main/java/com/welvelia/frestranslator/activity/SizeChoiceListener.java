/*
 * Handles a pick in a size dialog on the settings screen. The chosen string is parsed as an int
 * and saved under "TransSize" for type 0 or "InputSize" otherwise. The chosen index and label are
 * stored on SettingActivity, the result is set to OK, and the dialog closes.
 */
package com.welvelia.frestranslator.activity;

import android.app.Activity;
import android.content.DialogInterface;

public final class SizeChoiceListener implements DialogInterface.OnClickListener {
    public final int type;
    public final SettingActivity activity;
    public final String[] choices;

    public SizeChoiceListener(SettingActivity settingActivity, String[] choices, int type) {
        this.type = type;
        this.activity = settingActivity;
        this.choices = choices;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String[] sizes = this.choices;
        SettingActivity settingActivity = this.activity;
        switch (this.type) {
            case 0:
                // Each choice must be a plain integer string: "18" stores 18, while "18sp" would
                // throw NumberFormatException before anything is saved.
                Prefs.putInt(settingActivity, Integer.parseInt(sizes[which]), "TransSize");
                // The index is kept alongside the saved value; the label shows the chosen string
                // unchanged.
                settingActivity.transSizeIndex = which;
                settingActivity.transSizeTV.setText(sizes[which]);
                // RESULT_OK reports the change to the calling activity.
                settingActivity.setResult(Activity.RESULT_OK);
                dialogInterface.dismiss();
                break;
            default:
                // Same steps as type 0, but for the input size preference, index and label.
                Prefs.putInt(settingActivity, Integer.parseInt(sizes[which]), "InputSize");
                settingActivity.inputSizeIndex = which;
                settingActivity.inputSizeTV.setText(sizes[which]);
                settingActivity.setResult(Activity.RESULT_OK);
                dialogInterface.dismiss();
                break;
        }
    }
}
