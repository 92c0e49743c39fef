/*
 * Dismisses the held dialog on click; the mode field takes no part, since both switch branches
 * call dismiss.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
