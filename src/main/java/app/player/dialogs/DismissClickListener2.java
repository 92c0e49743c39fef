/*
 * Closes its dialog when clicked.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * type only picks a branch in onClick, and the dialog must be non-null because every branch
     * calls dismiss on it.
     */
    public DismissClickListener2(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every branch, including the default for values outside 0 to 5, ends in dismiss, so each
        // type value gives the same result: the dialog is removed rather than hidden.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.dismiss();
                break;
            case 3:
                HomeFragment2.Companion companion = HomeFragment2.Companion;
                this.dialog.dismiss();
                break;
            case 4:
                this.dialog.dismiss();
                break;
            case 5:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
