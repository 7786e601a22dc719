package d1;

import android.content.DialogInterface;

/**
 * A dialog button that only dismisses its dialog (type 2: the exit dialog, 6: the download dialog).
 */
public final class d_2 implements DialogInterface.OnClickListener {
    public final int type;

    public d_2(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
