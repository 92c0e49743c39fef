/*
 * Dismisses its dialog on every click. The action code picks one of five branches: codes 0 to 3
 * and any other value. Each branch ends in the same dismiss call, so the code does not change what
 * the user sees.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;


import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

public final class MovieDialogMultiListener
    implements View.OnClickListener {
    public final Dialog dialog;

    public final int action;

    /**
     * Takes the dialog and a branch code; both are final, so one listener always follows the same
     * path.
     */
    public MovieDialogMultiListener(Dialog dialog, int action) {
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
            case 2: {
                // Reads HomeFragment2's Companion object into a local before dismissing.
                HomeFragment2.Companion companion = HomeFragment2.Companion;
                dialog.dismiss();
                break;
            }
            case 3: {
                dialog.dismiss();
                break;
            }
            default: {
                // Any code above 3 or below 0 reads MovieDetailsActivity.NO_VALUE and then
                // dismisses.
                int noValue = MovieDetailsActivity.NO_VALUE;
                dialog.dismiss();
                break;
            }
        }
    }
}
