/*
 * Dismisses its dialog on every click. The action code chooses one of three branches, and each
 * ends in the same dismiss call, so the result does not depend on the code.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

public final class MovieDialogClickListener
    implements View.OnClickListener {
    public final Dialog dialog;

    public final int action;

    /**
     * Stores the dialog and the action code; both are final, so one instance always behaves the
     * same way.
     */
    public MovieDialogClickListener(Dialog dialog, int action) {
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
            case 1: {
                dialog.dismiss();
                break;
            }
            default: {
                // Reads MovieDetailsActivity.NO_VALUE into a local and then dismisses the dialog
                // like the other branches.
                int noValue = MovieDetailsActivity.NO_VALUE;
                dialog.dismiss();
                break;
            }
        }
    }
}
