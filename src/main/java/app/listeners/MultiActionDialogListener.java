/*
 * Dismisses its dialog on every click. The action code selects one of six branches, codes 0 to 4
 * or any other value. Each branch makes the same dismiss call, so all codes lead to the same
 * visible result.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;


import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

public final class MultiActionDialogListener
        implements View.OnClickListener {
    public final Dialog dialog;

    public final int action;

    /**
     * Holds the dialog and the branch code for the listener's whole life.
     */
    public MultiActionDialogListener(Dialog dialog, int action) {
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
                // Reads HomeFragment2's Companion object into a local and then dismisses like
                // every other branch.
                HomeFragment2.Companion companion = HomeFragment2.Companion;
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                dialog.dismiss();
                break;
            }
            case 4: {
                // Reads MovieDetailsActivity.NO_VALUE into a local before the dismiss call.
                int noValue = MovieDetailsActivity.NO_VALUE;
                dialog.dismiss();
                break;
            }
            // Negative codes and codes above 4 reach this branch.
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
