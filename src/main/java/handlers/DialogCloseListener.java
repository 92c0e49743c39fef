package handlers;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a player-choice sheet (kind 5: the quality sheet of a series episode).
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
