/*
 * Watches FastTransActivity's input. When the text becomes empty it clears the output and hides
 * the close button; otherwise it makes the button visible.
 */
package com.welvelia.frestranslator.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final FastTransActivity activity;

    public SearchTextWatcher(FastTransActivity fastTransActivity) {
        this.activity = fastTransActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        FastTransActivity fastTransActivity = this.activity;
        try {
            // Reads editText directly rather than charSequence, so the check uses the field's
            // current text.
            if (fastTransActivity.editText.getText().toString().isEmpty()) {
                fastTransActivity.setOutputText("");
                fastTransActivity.closeButton.setVisibility(8);
            } else if (fastTransActivity.closeButton.getVisibility() == 8) {
                fastTransActivity.closeButton.setVisibility(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
