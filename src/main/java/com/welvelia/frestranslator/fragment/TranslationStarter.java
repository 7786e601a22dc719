package com.welvelia.frestranslator.fragment;

import I2.e_2;
import I2.i_2;
import I2.s_2;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;

public final class TranslationStarter implements e_2
{
    // PUBLIC MEMBERS
    public final TranslatorImpl translator;
    public final MainFragment fragment;

    // PUBLIC CONSTRUCTORS
    public TranslationStarter(MainFragment fragment, TranslatorImpl translator)
    {
        this.fragment = fragment;
        this.translator = translator;
    }

    // PUBLIC METHODS
    // Runs once the translator is ready and translates the current input text.
    @Override
    public final void c(final Object o)
    {
        TranslatorImpl translator = this.translator;
        try {
            // Mode 2 sends a successful result to translate_success as a String. If d throws, no
            // listeners are attached and nothing reports completion.
            s_2 task = translator.d(this.fragment.editText.getText().toString());
            MainFragmentTaskListener mainFragmentTaskListener = new MainFragmentTaskListener(fragment, 2);
            task.g(i_2.a, mainFragmentTaskListener);
            task.e(new h1.a_2(this.fragment, 5));
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
