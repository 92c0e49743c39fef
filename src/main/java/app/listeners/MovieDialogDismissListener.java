/*
 * Dismisses the stored dialog whenever the view is clicked. The action code only picks one of
 * three branches, and each makes the same dismiss call, so every value gives the same outcome.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

public final class MovieDialogDismissListener
    implements View.OnClickListener {
    public final Dialog dialog;

    public final int action;

    /**
     * The dialog must be non-null when a click arrives; the action value is never changed after
     * this.
     */
    public MovieDialogDismissListener(Dialog dialog, int action) {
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
                // Reads the NO_VALUE constant into a local before the same dismiss call.
                int noValue = MovieDetailsActivity.NO_VALUE;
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
