/*
 * Translates text between Spanish and French in the direction held by the TypeTranslate setting.
 * When started with EXTRA_PROCESS_TEXT, as the text-selection menu does, it fills the box and
 * translates at once; otherwise the translate button starts a translation. A failed translation
 * shows the offline-not-available toast. A banner is loaded only when IsPremium is false.
 */
package com.welvelia.frestranslator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;
import com.welvelia.frestranslator.R;

/**
 * Translates the text that another app hands on through its text-selection menu.
 */
public final class FastTransActivity extends BaseActivity {
    public EditText editText;
    public View closeButton;
    private TextView outputTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_trans);
        this.editText = findViewById(R.id.editText);
        this.closeButton = findViewById(R.id.closeButton);
        this.outputTV = findViewById(R.id.outputTV);
        this.editText.addTextChangedListener(new SearchTextWatcher(this));
        this.closeButton.setOnClickListener(view -> this.editText.setText(""));
        findViewById(R.id.translateButton).setOnClickListener(view -> translate());
        CharSequence text = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        if (text != null) {
            this.editText.setText(text);
            // Translation starts only when text was handed in; a null extra leaves the box empty.
            translate();
        }
        if (!Prefs.getBoolean(this, "IsPremium", false)) {
            loadAd();
        }
    }

    @Override
    protected int adType() {
        // Ad type 0 sets this screen apart from the base default 3 and the list screens' 1 and 2.
        return 0;
    }

    private void translate() {
        // TypeTranslate defaults to true, which means es to fr; false swaps both codes, so text
        // goes fr to es.
        boolean spanishToFrench = Prefs.getBoolean(this, "TypeTranslate", true);
        new TranslatorImpl(spanishToFrench ? "es" : "fr", spanishToFrench ? "fr" : "es").translate(this.editText.getText().toString())
                .addOnSuccessListener(this::setOutputText)
                .addOnFailureListener(exception -> Utils.toast(this, getString(R.string.offline_not_available)));
    }

    public void setOutputText(String text) {
        this.outputTV.setText(text);
    }
}
