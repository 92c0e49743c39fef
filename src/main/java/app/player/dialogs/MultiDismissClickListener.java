/*
 * Closes the supplied dialog on click; every branch of the switch ends in dismiss, so each mode
 * value gives the same visible result. Modes 3, 4 and 5 and the default branch first read a static
 * member, of an anime details activity, the home fragment companion, a movie details activity and
 * the splash activity in that order.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.splash.SplashActivity;

import app.home.HomeFragment2;

public final class MultiDismissClickListener implements View.OnClickListener {

    public final int mode;

    public final Dialog dialog;

    /**
     * b is stored as mode without a range check; values above 6 or below 0 take the default
     * branch.
     */
    public MultiDismissClickListener(Dialog a, int b) {
        mode = b;
        dialog = a;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3: {
                int i = AnimeDetailsActivity.NONE;
                dialog.dismiss();
                break;
            }
            case 4: {
                HomeFragment2.Companion playbackCallback = HomeFragment2.Companion;
                dialog.dismiss();
                break;
            }
            case 5: {
                int i = MovieDetailsActivity.requestCode;
                dialog.dismiss();
                break;
            }
            case 6:
                dialog.dismiss();
                break;
            default: {
                int i = SplashActivity.defaultValue;
                dialog.dismiss();
                break;
            }
        }

    }


}
