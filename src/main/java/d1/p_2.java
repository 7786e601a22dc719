package d1;

import com.google.android.gms.tasks.OnSuccessListener;
import com.welvelia.frestranslator.activity.ListLoadCallback;
import com.welvelia.frestranslator.activity.SettingActivity;

/**
 * Success of one model download (type 1 French, 2 Spanish): asks for the downloaded set and hands
 * it to ListLoadCallback 1.
 */
public final class p_2 implements OnSuccessListener {
    public final int type;
    public final SettingActivity activity;

    public p_2(SettingActivity settingActivity, int type) {
        this.type = type;
        this.activity = settingActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.activity.modelManager.getDownloadedModels().addOnSuccessListener(new ListLoadCallback(new E2.b2_2(this.activity), 1));
    }
}
