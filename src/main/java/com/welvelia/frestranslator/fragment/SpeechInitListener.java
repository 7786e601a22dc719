package com.welvelia.frestranslator.fragment;

import com.welvelia.frestranslator.activity.Prefs;
import com.welvelia.frestranslator.activity.Utils;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class SpeechInitListener implements TextToSpeech.OnInitListener
{

    public final int mode;
    public final MainFragment fragment;

    public SpeechInitListener(final MainFragment fragment, final int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Status 0 is TextToSpeech.SUCCESS. Any other status shows Utils.toastSpeechFailed instead of speaking.
     */
    @Override
    public final void onInit(final int status)
    {
        switch(this.mode)
        {
            case 0: {
                try {
                    if (status == 0) {
                        // setLanguage returns -1 (LANG_MISSING_DATA) or -2 (LANG_NOT_SUPPORTED)
                        // when the locale is unusable. The same "TypeTranslate" flag gives fr-FR here and
                        // es-ES below, so the two modes use opposite languages.
                        final int languageResult = this.fragment.textToSpeech.setLanguage(Prefs.getBoolean(this.fragment.getActivity(), "TypeTranslate", true)
                                ? new Locale("fr", "FR") : new Locale("es", "ES"));
                        if (languageResult == -1 || languageResult == -2) {
                            Utils.toastLanguageNotAvailable(this.fragment.getActivity());
                        } else {
                            // Queue mode 0 is QUEUE_FLUSH, which cuts off any speech still
                            // playing.
                            this.fragment.textToSpeech.speak(this.fragment.translatedText, 0, null, null);
                        }
                    } else {
                        Utils.toastSpeechFailed(this.fragment.getActivity());
                    }
                    // The bar is hidden on every outcome except an exception, which leaves it
                    // showing.
                    this.fragment.progressBar2.setVisibility(8);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Any mode other than 0 speaks the input text and hides progressBar, not progressBar2.
            default: {
                try {
                    if (status == 0) {
                        final int languageResult = this.fragment.textToSpeech.setLanguage(Prefs.getBoolean(this.fragment.getActivity(), "TypeTranslate", true)
                                ? new Locale("es", "ES") : new Locale("fr", "FR"));
                        if (languageResult == -1 || languageResult == -2) {
                            Utils.toastLanguageNotAvailable(this.fragment.getActivity());
                        } else {
                            this.fragment.textToSpeech.speak(this.fragment.editText.getText().toString(), 0, null, null);
                        }
                    } else {
                        Utils.toastSpeechFailed(this.fragment.getActivity());
                    }
                    this.fragment.progressBar.setVisibility(8);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
