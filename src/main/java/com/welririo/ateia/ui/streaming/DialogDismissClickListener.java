/*
 * Click handler that dismisses its dialog. All three branches of the which switch do the same
 * thing, so the code passed to the constructor does not change behaviour.
 */
package com.welririo.ateia.ui.streaming;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int which;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int i) {
        this.which = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
