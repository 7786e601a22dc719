/*
 * Keeps the input area's controls in step with its text: an empty field clears the translation and
 * hides the close button and image, and non-empty text shows the close button again.
 */
package com.welvelia.frestranslator.fragment;

import android.text.Editable;
import android.text.TextWatcher;

public final class EditTextWatcher implements TextWatcher
{
    public final MainFragment fragment;

    public EditTextWatcher(final MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        final MainFragment fragment = this.fragment;
        try {
            if (fragment.editText != null) {
                // Reads the fragment's own field, not charSequence, so emptiness is judged on that
                // field's full current content.
                if (fragment.editText.getText().toString().isEmpty()) {
                    fragment.setTranslatedText("");
                    // 8 is View.GONE, so the hidden views take up no layout space.
                    fragment.closeButton.setVisibility(8);
                    fragment.googleImg.setVisibility(8);
                } else if (fragment.closeButton.getVisibility() == 8) {
                    fragment.closeButton.setVisibility(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
