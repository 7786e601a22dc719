package com.welvelia.frestranslator.activity;

import android.content.DialogInterface;

/**
 * A dialog button that only dismisses its dialog (type 2: the exit dialog, 6: the download dialog).
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int type;

    public DismissListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
