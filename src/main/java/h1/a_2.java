package h1;

import A2.z6;

import com.google.android.gms.tasks.OnFailureListener;
import com.welvelia.frestranslator.R;
import com.welvelia.frestranslator.fragment.MainFragment;

/**
 * Failure of a translation: hides its progress and shows a message.
 */
public final class a_2 implements OnFailureListener {
    public final int type;
    public final MainFragment fragment;

    public a_2(MainFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception exception) {
        exception.printStackTrace();
        this.fragment.translateProgress.setVisibility(8);
        z6.d(this.fragment.getActivity(), this.fragment.getString(R.string.offline_not_available));
    }
}
