/*
 * Mode 0 opens the "topteen" section for the home fragment through AppUtils.openSection, titled
 * with the latest movies and series string. Any other mode forwards the click to the cast dialog
 * callback's bound button through performClick().
 */
package app.home;

import android.view.View;

import app.listeners.AppUtils;
import app.listeners2.CastDialogController;

import com.welririo.ateia.R;

/**
 * In mode 0 owner must be a HomeFragment2; otherwise it must be a CastDialogController.CastDialogCallback.
 */
public final class TopTeenClickListener implements View.OnClickListener {

    public final Object owner;
    /**
     * Only 0 is special; every other value takes the default branch.
     */
    public final int mode;

    public TopTeenClickListener(Object objectt, int i) {
        this.mode = i;
        this.owner = objectt;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object objectt = this.owner;
        switch (i) {
            case 0:
                HomeFragment2.Companion companion = HomeFragment2.companion;
                // If mode and owner type disagree, the cast throws ClassCastException.
                HomeFragment2 homeFragment = (HomeFragment2) objectt;

                AppUtils.openSection(homeFragment.requireActivity(),
                        "topteen", homeFragment.requireActivity().getString(R.string.latest_movies_amp_series), homeFragment.repository, homeFragment.userRepository);
                return;
            default:
                ((CastDialogController.CastDialogCallback) objectt).binding.button.performClick();
        }

    }
}
