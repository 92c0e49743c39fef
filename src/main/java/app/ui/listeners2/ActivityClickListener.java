/*
 * Routes one click to one of four host screens, picked by the mode given to the constructor. Mode
 * 0 leaves the details screen with a split animation. Modes 1 and 2 replay a click on a bound
 * button. Any other value turns profile edit mode off. The activity is cast to the screen that its
 * mode expects, so a mismatched pair throws ClassCastException when the click arrives.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.payment.Payment;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.users.UserProfiles;

public final class ActivityClickListener implements View.OnClickListener {

    public final int mode;
    public final FragmentActivity activity;

    public ActivityClickListener(FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity host = activity;
        switch (mode) {
            case 0: {
                int i = AnimeDetailsActivity.NONE;
                AnimeDetailsActivity detailsActivity = (AnimeDetailsActivity) host;
                detailsActivity.onBackPressed();
                // This is called right after onBackPressed so the split enter and exit animations
                // replace the default transition of the finishing screen.
                detailsActivity.overridePendingTransition(
                        R.anim.animate_split_enter,
                        R.anim.animate_split_exit);
                break;
            }
            // performClick runs whatever listener the pay button has, as if the user had tapped
            // it.
            case 1: {
                ((Payment) host).binding.payButton.performClick();
                break;
            }
            case 2: {
                int i = EasyPlexMainPlayer.NONE;
                ((EasyPlexMainPlayer) host).binding.frameLayoutAdsRemaining.performClick();
                break;
            }
            // Any mode other than 0, 1 or 2 lands here, including negative values.
            default: {
                ((UserProfiles) host).profilesViewModel.editMode.setValue(false);
                break;
            }
        }
    }
}
