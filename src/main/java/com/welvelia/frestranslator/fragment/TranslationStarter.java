package com.welvelia.frestranslator.fragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;

public final class TranslationStarter implements OnSuccessListener
{
    public final TranslatorImpl translator;
    public final MainFragment fragment;

    public TranslationStarter(MainFragment fragment, TranslatorImpl translator)
    {
        this.fragment = fragment;
        this.translator = translator;
    }

    // Runs once the translator is ready and translates the current input text.
    @Override
    public final void onSuccess(final Object o)
    {
        TranslatorImpl translator = this.translator;
        try {
            // Mode 2 sends a successful result to onTranslated as a String. If translate throws, no
            // listeners are attached and nothing reports completion.
            Task task = translator.translate(this.fragment.editText.getText().toString());
            MainFragmentTaskListener mainFragmentTaskListener = new MainFragmentTaskListener(fragment, 2);
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, mainFragmentTaskListener);
            task.addOnFailureListener(new TranslationFailureListener(this.fragment, 5));
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
