/*
 * Handles a failed translation task for a MainFragment: it prints the stack trace, hides the
 * fragment's translation progress and toasts one fixed string resource, whatever the failure was.
 */
package com.welvelia.frestranslator.fragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.welvelia.frestranslator.R;
import com.welvelia.frestranslator.activity.Utils;

/**
 * Failure of a translation: hides its progress and shows a message.
 */
public final class TranslationFailureListener implements OnFailureListener {
    public final int type;
    public final MainFragment fragment;

    public TranslationFailureListener(MainFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception exception) {
        exception.printStackTrace();
        // 8 is View.GONE, so the progress bar also stops taking layout space.
        this.fragment.translateProgress.setVisibility(8);
        Utils.toast(this.fragment.getActivity(), this.fragment.getString(R.string.offline_not_available));
    }
}
