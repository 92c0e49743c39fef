/*
 * Dismisses its dialog on every click. The three branches chosen by the action code all make the
 * same call, so any int value behaves the same.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 
    implements View.OnClickListener{
    public final int action;
    public final Dialog dialog;

    /**
     * Keeps the action code alongside the dialog; the dialog must be non-null when a click
     * arrives.
     */
    public DialogDismissListener2(
            Dialog dialog, 
            int action
    ) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
