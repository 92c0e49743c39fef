package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of the comments, report and review dialogs of the details screens: it
 * dismisses the dialog whatever the kind of dialog.
 */
public final class CommentsDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CommentsDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
