/*
 * Handles a home fragment click in one of two ways chosen by mode. Mode 0 opens the "latestanimes"
 * section via AppUtils.openSection with the fragment's repositories. Any other value opens
 * EditProfileActivity on top of the current activity, which stays open.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.profile.EditProfileActivity;

public final class LatestSectionClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public final int mode;

    public LatestSectionClickListener(HomeFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                HomeFragment2.Companion companion = HomeFragment2.companion;
                HomeFragment2 homeFragment = this.fragment;

                // The section key and its localized title are passed separately; the title is read
                // from the activity's resources.
                AppUtils.openSection(homeFragment.requireActivity(), "latestanimes", homeFragment.requireActivity().getString(R.string.latest_animes), homeFragment.repository, homeFragment.userRepository);
                return;

            default:
                HomeFragment2.Companion companion1 = HomeFragment2.companion;
                HomeFragment2 hostFragment = this.fragment;

                hostFragment.startActivity(new Intent(hostFragment.requireActivity(), EditProfileActivity.class));
                return;
        }

    }
}
