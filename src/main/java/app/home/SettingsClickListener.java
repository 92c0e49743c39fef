/*
 * Runs one of three click actions chosen by mode, each with its own owner type. Mode 0 calls
 * finishAffinity(), closing the home fragment's activity and those below it with the same
 * affinity. Mode 1 forwards the click to a GenresDecorFragment's bound button. Any other mode
 * hands the click to MultiActionClickListener mode 3 for a SettingsActivity.
 */
package app.home;

import android.view.View;

import app.listeners.AppUtils;
import app.ui.browse.GenresDecorFragment;

import com.welririo.ateia.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * The owner must match the mode, or the cast throws ClassCastException.
     */
    public final Object owner;
    public final int mode;

    public SettingsClickListener(Object ownerr, int i) {
        this.mode = i;
        this.owner = ownerr;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                HomeFragment2.Companion companion = HomeFragment2.companion;
                HomeFragment2 homeFragment = (HomeFragment2)owner;

                homeFragment.requireActivity().finishAffinity();
                return;
            case 1:
                ((GenresDecorFragment)owner).binding.button.performClick();
                return;
            default:
                final SettingsActivity activity = (SettingsActivity)owner;

                // The subtitle background row: the colour chooser opens.
                new MultiActionClickListener(activity, 3).onClick(view);
                return;
        }

    }
}
