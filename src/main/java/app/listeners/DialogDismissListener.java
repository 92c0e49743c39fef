/*
 * Closes the given dialog on a click. Every type value, 0 through 5 and any other, reaches the
 * same dismiss call, so type does not change the behaviour.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Fixed at construction; every click on the bound view dismisses this same dialog.
     */
    public final Dialog dialog;
    public final int type;

    public DialogDismissListener(Dialog dialog, int type){
        this.type = type;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        switch (this.type){
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
