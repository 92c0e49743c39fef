/*
 * Dismisses the stored dialog on each click; both branches of the action switch make the same
 * call, so every action value gives the same result.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener
    implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    /**
     * The constructor takes the dialog first and the action second, and assigns them in the
     * opposite order.
     */
    public DismissClickListener(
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
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
