/*
 * Dismisses the stored dialog on click and returns; action 0, 1 and every other value all end in
 * the same dismiss call.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

public final class DismissDialogListener implements View.OnClickListener {
    /**
     * Picks the switch branch, but because each branch dismisses the dialog, the visible result is
     * the same for any value.
     */
    public final int action;

    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        switch (action) {
            case 0:
                dialog2.dismiss();
                return;
            case 1:
                dialog2.dismiss();
                return;
            default: {
                HomeFragment2.Companion companion = HomeFragment2.Companion;
                dialog2.dismiss();
                return;
            }
        }
    }
}
