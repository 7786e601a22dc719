package d1;

import A2.y6;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welvelia.frestranslator.activity.MainActivity;

/**
 * The exit dialog's buttons: type 4 rates the app in the store, 0 exits.
 */
public final class h_2 implements DialogInterface.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public h_2(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 4:
                y6.e(this.activity, "RatingClick", true);
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
                break;
            default:
                this.activity.finish();
                break;
        }
    }
}
