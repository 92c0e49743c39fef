/*
 * Dismisses the stored dialog when a view is clicked; the action code picks one of two branches
 * that both make the same dismiss call.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListenerB
        implements View.OnClickListener {
    public final Dialog dialog;

    public final int action;

    /**
     * The dialog must be non-null by the time the first click arrives.
     */
    public DialogDismissListenerB(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;

        switch (action) {
            case 0: {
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
