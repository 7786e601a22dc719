/*
 * Speaks text once a TextToSpeech engine finishes starting. Mode 0 reads the fragment's
 * translatedText and hides progressBar2, and any other mode reads the editText contents and hides
 * progressBar. Both modes choose the locale from the "TypeTranslate" preference, which defaults to
 * true. Both show a toast when the engine failed or the language is unusable, and both need
 * fragment.textToSpeech to be assigned before onInit fires.
 */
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
     * Any status other than SUCCESS shows Utils.toastSpeechFailed instead of speaking.
     */
    @Override
    public final void onInit(final int status)
    {
        // The mode is fixed in the constructor, so each listener instance always speaks one side
        // of the translation.
        switch(this.mode)
        {
            case 0: {
                try {
                    if (status == TextToSpeech.SUCCESS) {
                        // setLanguage returns LANG_MISSING_DATA or LANG_NOT_SUPPORTED when the locale
                        // is unusable. The same "TypeTranslate" flag gives fr-FR here and es-ES below,
                        // so the two modes use opposite languages.
                        final int languageResult = this.fragment.textToSpeech.setLanguage(Prefs.getBoolean(this.fragment.getActivity(), "TypeTranslate", true)
                                ? new Locale("fr", "FR") : new Locale("es", "ES"));
                        if (languageResult == TextToSpeech.LANG_MISSING_DATA || languageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Utils.toastLanguageNotAvailable(this.fragment.getActivity());
                        } else {
                            // QUEUE_FLUSH cuts off any speech still playing.
                            this.fragment.textToSpeech.speak(this.fragment.translatedText, TextToSpeech.QUEUE_FLUSH, null, null);
                        }
                    } else {
                        Utils.toastSpeechFailed(this.fragment.getActivity());
                    }
                    // Hidden after success and failure alike, so the spinner stops whether or not
                    // speech was queued; an exception before this line leaves it visible.
                    this.fragment.progressBar2.setVisibility(8);
                    return;
                } catch (Exception e) {
                    // Errors are only printed, so the spinner and any pending speech are simply
                    // dropped.
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                try {
                    if (status == TextToSpeech.SUCCESS) {
                        final int languageResult = this.fragment.textToSpeech.setLanguage(Prefs.getBoolean(this.fragment.getActivity(), "TypeTranslate", true)
                                ? new Locale("es", "ES") : new Locale("fr", "FR"));
                        if (languageResult == TextToSpeech.LANG_MISSING_DATA || languageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Utils.toastLanguageNotAvailable(this.fragment.getActivity());
                        } else {
                            // Reads editText when init completes, so text typed while the engine
                            // was starting is included.
                            this.fragment.textToSpeech.speak(this.fragment.editText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, null);
                        }
                    } else {
                        Utils.toastSpeechFailed(this.fragment.getActivity());
                    }
                    // The input path hides progressBar, while mode 0 hides progressBar2.
                    this.fragment.progressBar.setVisibility(8);
                    return;
                } catch (Exception e) {
                    // As in mode 0, a failure here leaves progressBar visible.
                    e.printStackTrace();
                }
            }
        }
    }
}
