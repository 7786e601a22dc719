package com.welvelia.frestranslator.fragment;

import com.welvelia.frestranslator.activity.Utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Task callbacks for {@link MainFragment}; {@code mode} selects which result handling applies.
 */
public final class MainFragmentTaskListener implements OnSuccessListener, OnCompleteListener, OnFailureListener {
    /**
     * In onSuccess, modes 0 and 2 have their own handlers and every other value takes the default. In onFailure,
     * only mode 3 is handled separately.
     */
    public final int mode;

    public final MainFragment fragment;

    public MainFragmentTaskListener(MainFragment fragment, int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }

    private void onCameraTextRecognized(final S4.e_2 result) {
        try {
            // 8 is View.GONE. If anything in this block throws, finishDetection is skipped.
            this.fragment.detectProgress.setVisibility(8);
            this.fragment.setDetectedText(result.getText());
            this.fragment.finishDetection();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void onTranslated(final String translation) {
        try {
            // googleImg can be null here, so it is made visible (0 is View.VISIBLE) only when
            // present.
            if (this.fragment.googleImg != null) {
                this.fragment.googleImg.setVisibility(0);
            }
            this.fragment.setTranslatedText(translation);
            this.fragment.onTranslationDone("2");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onGalleryTextRecognized(final S4.e_2 result) {
        try {
            this.fragment.detectProgress.setVisibility(8);
            this.fragment.setDetectedText(result.getText());
            this.fragment.finishDetection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reads "fullTextAnnotation.text" from the first element of the JSON response.
    private void onAnnotateImageComplete(final Task status) {
        try {
            // When isSuccessful() is false no text is set, but finishDetection still runs after either
            // branch.
            if (!status.isSuccessful()) {
                this.fragment.detectProgress.setVisibility(8);
                Utils.toast(this.fragment.getActivity(), this.fragment.getString(2131886469));
            } else {
                final JsonElement response = (JsonElement) status.getResult();
                // A response that is not an array throws here. An empty array or a missing key
                // (an image without text) throws too. The catch then ends detection as a failure.
                final JsonObject annotation = response.getAsJsonArray().get(0).getAsJsonObject().get("fullTextAnnotation").getAsJsonObject();
                this.fragment.detectProgress.setVisibility(8);
                this.fragment.setDetectedText(annotation.get("text").getAsString());
            }
            this.fragment.finishDetection();
        } catch (Exception e) {
            e.printStackTrace();
            onRecognitionFailed();
        }
    }

    private void onCameraRecognitionFailed() {
        final MainFragment fragment = this.fragment;
        try {
            fragment.detectProgress.setVisibility(8);
            // On error, the spinner is hidden, a message from a string resource is shown, and
            // detection is still ended.
            Utils.toast(fragment.getActivity(), fragment.getString(2131886469));
            fragment.finishDetection();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * These are the same steps as onCameraRecognitionFailed. onFailure only chooses between them by mode.
     */
    private void onRecognitionFailed() {
        try {
            this.fragment.detectProgress.setVisibility(8);
            Utils.toast(this.fragment.getActivity(), this.fragment.getString(2131886469));
            this.fragment.finishDetection();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSuccess(final Object result) {
        switch(mode)
        {
            case 0:
                onCameraTextRecognized((S4.e_2) result);
                break;
            // The default sits above case 2, but mode 2 still matches case 2. Only values other
            // than 0 and 2 land here.
            default:
                onGalleryTextRecognized((S4.e_2) result);
                break;
            case 2:
                onTranslated((String) result);
                break;
        }
    }

    @Override
    public void onComplete(final Task status) {
        onAnnotateImageComplete(status);
    }

    @Override
    public void onFailure(final Exception error) {
        switch(mode)
        {
            case 3:
                onCameraRecognitionFailed();
                break;
            default:
                onRecognitionFailed();
                break;
        }
    }
}
