/*
 * Dismisses the given dialog on click; every mode value, including any other than 0 and 1, reaches
 * the same dismiss call.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * The mode is kept only to choose a switch branch, and no branch behaves differently from another.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final int mode;

    public final Dialog dialog;

    public DialogDismissClickListener(Dialog a, int b) {
        mode = b;
        dialog = a;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }

    }

}
