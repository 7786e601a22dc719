package com.welvelia.frestranslator.fragment;

import A2.y6;
import A2.z6;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class SpeechInitListener implements TextToSpeech.OnInitListener
{

    public final int mode;
    public final MainFragment fragment;

    public SpeechInitListener(final MainFragment fragment, final int n)
    {
        this.mode = n;
        this.fragment = fragment;
    }

    /**
     * Status 0 is TextToSpeech.SUCCESS. Any other status shows z6.f instead of speaking.
     */
    @Override
    public final void onInit(final int n)
    {
        switch(this.mode)
        {
            case 0: {
                try {
                    if (n == 0) {
                        // setLanguage returns -1 (LANG_MISSING_DATA) or -2 (LANG_NOT_SUPPORTED)
                        // when the locale is unusable. The same y6.b flag gives fr-FR here and
                        // es-ES below, so the two modes use opposite languages.
                        final int languageResult = this.fragment.f_OCR_recognizer.setLanguage(y6.b(this.fragment.getActivity(), "TypeTranslate", true)
                                ? new Locale("fr", "FR") : new Locale("es", "ES"));
                        if (languageResult == -1 || languageResult == -2) {
                            z6.e(this.fragment.getActivity());
                        } else {
                            // Queue mode 0 is QUEUE_FLUSH, which cuts off any speech still
                            // playing.
                            this.fragment.f_OCR_recognizer.speak(this.fragment.translatedText, 0, null, null);
                        }
                    } else {
                        z6.f(this.fragment.getActivity());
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
                    if (n == 0) {
                        final int languageResult = this.fragment.f_OCR_recognizer.setLanguage(y6.b(this.fragment.getActivity(), "TypeTranslate", true)
                                ? new Locale("es", "ES") : new Locale("fr", "FR"));
                        if (languageResult == -1 || languageResult == -2) {
                            z6.e(this.fragment.getActivity());
                        } else {
                            this.fragment.f_OCR_recognizer.speak(this.fragment.editText.getText().toString(), 0, null, null);
                        }
                    } else {
                        z6.f(this.fragment.getActivity());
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
