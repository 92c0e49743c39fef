/*
 * Dismisses the stored dialog when the bound view is clicked. All six branches end in dismiss, and
 * kind 3 first reads the movie details activity's default index.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

public final class MovieDetailsDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    /**
     * kind only chooses the switch branch and does not change the outcome.
     */
    public MovieDetailsDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3: {
                int defaultIndex = MovieDetailsActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 4:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
