/*
 * Lets the user download the translation models and pick the text sizes for the input and the
 * translation. On create it asks ModelManager for the downloaded models, hands them to
 * DownloadStateCallback type 1, and wires the download button to DownloadClickListener. Each size
 * row opens a single-choice dialog over the text_sizes array, using SizeChoiceListener type 0 for
 * the translation and 1 for the input.
 */
package com.welvelia.frestranslator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welvelia.frestranslator.R;

import java.util.Arrays;

public final class SettingActivity extends BaseActivity {
    public TextView supportedTV;
    public View downloadLayout;
    public View downloadBtn;
    public View downloadProgressBar;
    public View downloadingTV;
    public TextView transSizeTV;
    public TextView inputSizeTV;
    public int transSizeIndex;
    public int inputSizeIndex;
    public O4.ModelManager modelManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        this.supportedTV = findViewById(R.id.supportedTV);
        this.downloadLayout = findViewById(R.id.downloadLayout);
        this.downloadBtn = findViewById(R.id.downloadBtn);
        this.downloadProgressBar = findViewById(R.id.downloadProgressBar);
        this.downloadingTV = findViewById(R.id.downloadingTV);
        this.transSizeTV = findViewById(R.id.transSizeTV);
        this.inputSizeTV = findViewById(R.id.inputSizeTV);
        this.downloadBtn.setOnClickListener(new DownloadClickListener(this));
        this.modelManager = new O4.ModelManager(this);
        this.modelManager.getDownloadedModels().addOnSuccessListener(new DownloadStateCallback(this, 1));
        String[] sizes = getResources().getStringArray(R.array.text_sizes);
        // Sizes are stored as ints but the array holds strings, so the value is turned into a
        // string before its index is looked up; 18 is the default, as in MainFragment.
        String transSize = String.valueOf(Prefs.getInt(this, "TransSize", 18));
        String inputSize = String.valueOf(Prefs.getInt(this, "InputSize", 18));
        // A stored size that is not in the array gives index -1, and the dialog then opens with no
        // item checked.
        this.transSizeIndex = Arrays.asList(sizes).indexOf(transSize);
        this.inputSizeIndex = Arrays.asList(sizes).indexOf(inputSize);
        this.transSizeTV.setText(transSize);
        this.inputSizeTV.setText(inputSize);
        // The lambda reads transSizeIndex when tapped, not when wired, so a change to the field
        // shows in the next dialog.
        findViewById(R.id.transSizeRow).setOnClickListener(view -> showSizes(R.string.translation_size, sizes, this.transSizeIndex, 0));
        findViewById(R.id.inputSizeRow).setOnClickListener(view -> showSizes(R.string.input_size, sizes, this.inputSizeIndex, 1));
    }

    private void showSizes(int title, String[] sizes, int checked, int type) {
        new AlertDialog.Builder(this).setTitle(title).setSingleChoiceItems(sizes, checked, new SizeChoiceListener(this, sizes, type)).show();
    }
}
