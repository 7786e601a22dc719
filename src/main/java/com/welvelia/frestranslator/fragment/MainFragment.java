/*
 * Runs the main translator screen. The user types or photographs text, translates it between
 * Spanish and French, hears either side spoken, and stars pairs as favourites. The TypeTranslate
 * setting holds the direction, and the swap button flips it. A translation first makes sure the
 * model is downloaded, then TranslationStarter runs it, and onTranslationDone saves the pair to
 * history. Camera or gallery images go to recognize, which uses the online annotateImage function
 * when a network is connected and on-device recognition otherwise; MainFragmentTaskListener
 * reports back through setDetectedText and finishDetection.
 */
package com.welvelia.frestranslator.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;
import com.welvelia.frestranslator.R;
import com.welvelia.frestranslator.activity.Prefs;
import com.welvelia.frestranslator.activity.Utils;
import com.welvelia.frestranslator.data.TranslationStore;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class MainFragment extends Fragment {
    /**
     * Request codes for the two image sources; recognize also receives them as its mode.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;

    public EditText editText;
    public View closeButton;
    public View googleImg;
    public View progressBar;
    public View progressBar2;
    public View detectProgress;
    public View translateProgress;
    public TextView translatedTV;
    /**
     * Starts empty, so starring before any translation saves an empty translation rather than
     * null.
     */
    public String translatedText = "";
    public TextToSpeech textToSpeech;
    private Button swapButton;
    private View cameraButton;
    private View galleryButton;
    private File photoFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        this.editText = view.findViewById(R.id.editText);
        this.closeButton = view.findViewById(R.id.closeButton);
        this.googleImg = view.findViewById(R.id.googleImg);
        this.progressBar = view.findViewById(R.id.progressBar);
        this.progressBar2 = view.findViewById(R.id.progressBar2);
        this.detectProgress = view.findViewById(R.id.detectProgress);
        this.translateProgress = view.findViewById(R.id.translateProgress);
        this.translatedTV = view.findViewById(R.id.translatedTV);
        this.swapButton = view.findViewById(R.id.swapButton);
        this.cameraButton = view.findViewById(R.id.cameraButton);
        this.galleryButton = view.findViewById(R.id.galleryButton);
        this.editText.addTextChangedListener(new EditTextWatcher(this));
        this.closeButton.setOnClickListener(v -> this.editText.setText(""));
        this.swapButton.setOnClickListener(v -> {
            // Reads with the same default true as elsewhere, so the first swap turns es to fr into
            // fr to es.
            Prefs.putBoolean(getActivity(), "TypeTranslate", !Prefs.getBoolean(getActivity(), "TypeTranslate", true));
            showDirection();
        });
        view.findViewById(R.id.translateButton).setOnClickListener(v -> translate());
        // Saves the input as it is now together with translatedText, the last translation shown.
        view.findViewById(R.id.starButton).setOnClickListener(v -> new TranslationStore(getActivity())
                .add(TranslationStore.FAVORITE, this.editText.getText().toString(), this.translatedText));
        view.findViewById(R.id.speakInputButton).setOnClickListener(v -> {
            // 0 is View.VISIBLE. SpeechInitListener gets type 1 here and type 0 from the
            // translation button, so one class serves both.
            this.progressBar.setVisibility(0);
            // Each tap builds a new engine and overwrites textToSpeech.
            this.textToSpeech = new TextToSpeech(getActivity(), new SpeechInitListener(this, 1));
        });
        view.findViewById(R.id.speakTransButton).setOnClickListener(v -> {
            this.progressBar2.setVisibility(0);
            this.textToSpeech = new TextToSpeech(getActivity(), new SpeechInitListener(this, 0));
        });
        this.cameraButton.setOnClickListener(v -> {
            // Every photo goes to the same cache file, replacing the previous one.
            this.photoFile = new File(getActivity().getCacheDir(), "photo.jpg");
            // The camera app writes through a content URI from the FileProvider authority, and the
            // write grant flag lets it do so.
            Uri uri = FileProvider.getUriForFile(getActivity(), "com.welvelia.frestranslator.fileprovider", this.photoFile);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAMERA);
        });
        this.galleryButton.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY));
        // Both run after the views are found, because they write to the swap button and the text
        // views.
        showDirection();
        applyTextSizes();
        return view;
    }

    private void showDirection() {
        this.swapButton.setText(Prefs.getBoolean(getActivity(), "TypeTranslate", true) ? R.string.es_fr : R.string.fr_es);
    }

    /** Applies the text sizes chosen in the settings. */
    public void applyTextSizes() {
        // setTextSize(float) uses scaled pixels; the default 18 matches the settings screen.
        this.editText.setTextSize(Prefs.getInt(getActivity(), "InputSize", 18));
        this.translatedTV.setTextSize(Prefs.getInt(getActivity(), "TransSize", 18));
    }

    private void translate() {
        this.translateProgress.setVisibility(0);
        boolean spanishToFrench = Prefs.getBoolean(getActivity(), "TypeTranslate", true);
        TranslatorImpl translator = new TranslatorImpl(spanishToFrench ? "es" : "fr", spanishToFrench ? "fr" : "es");
        // With the model ready, TranslationStarter gets the same translator; a failed download or
        // setup goes to TranslationFailureListener type 5.
        translator.downloadModelIfNeeded().addOnSuccessListener(new TranslationStarter(this, translator)).addOnFailureListener(new TranslationFailureListener(this, 5));
    }

    public void setTranslatedText(String text) {
        this.translatedText = text;
        this.translatedTV.setText(text);
    }

    /** Ends a translation: hides its progress and saves the pair to the history. */
    public void onTranslationDone(String engine) {
        // 8 is View.GONE.
        this.translateProgress.setVisibility(8);
        // Saves the input as it is now with translatedText, so setTranslatedText must be called
        // before this to store the new result.
        new TranslationStore(getActivity()).add(TranslationStore.HISTORY, this.editText.getText().toString(), this.translatedText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled photo or pick returns here, before recognize disables the buttons.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            // Camera results use the photoFile set when the camera was started. A gallery pick is
            // first copied to a cache file named picked, overwriting any earlier one, so both
            // paths hand recognize a File.
            File image = this.photoFile;
            if (requestCode == REQUEST_GALLERY) {
                image = new File(getActivity().getCacheDir(), "picked");
                try (InputStream input = getActivity().getContentResolver().openInputStream(data.getData())) {
                    Files.copy(input, image.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            recognize(image, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.toast(getActivity(), getString(R.string.no_text_recognised));
        }
    }

    /** Reads the text in the image: online through annotateImage, else on the device. */
    private void recognize(File image, int mode) {
        // Both image buttons stay disabled until finishDetection enables them again.
        this.cameraButton.setEnabled(false);
        this.galleryButton.setEnabled(false);
        this.detectProgress.setVisibility(0);
        // Online, one listener gets completion with the mode. Offline, success gets the mode and
        // failure gets mode + 3, so a camera failure reports 3 and a gallery failure 4.
        if (Utils.isOnline(getActivity())) {
            new S4.AnnotateImageFunction().call(image).addOnCompleteListener(new MainFragmentTaskListener(this, mode));
        } else {
            new S4.TextRecognizer().process(image).addOnSuccessListener(new MainFragmentTaskListener(this, mode))
                    .addOnFailureListener(new MainFragmentTaskListener(this, mode + 3));
        }
    }

    public void setDetectedText(String text) {
        // setText fires EditTextWatcher just as typing does.
        this.editText.setText(text);
    }

    /** Ends a text recognition: the image buttons work again. */
    public void finishDetection() {
        this.cameraButton.setEnabled(true);
        this.galleryButton.setEnabled(true);
    }
}
