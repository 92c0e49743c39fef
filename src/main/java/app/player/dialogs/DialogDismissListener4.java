/*
 * Closes the dialog it was built with on any tap; every action code, unknown ones included,
 * reaches the same dismiss() call, so the code changes nothing.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener4 implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener4(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
       switch (action) {
           case 0 -> this.dialog.dismiss();
           case 1 -> this.dialog.dismiss();
           case 2 -> this.dialog.dismiss();
           default -> this.dialog.dismiss();
       }
    }
}
