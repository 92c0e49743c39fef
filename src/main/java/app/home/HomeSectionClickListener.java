/*
 * Handles a home fragment click in one of two ways set by mode. Mode 0 opens the "popularseries"
 * section through AppUtils.openSection, passing the localized title and the fragment's two
 * repositories. Any other value opens SplashActivity and finishes the current activity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.splash.SplashActivity;

public final class HomeSectionClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public final int mode;

    public HomeSectionClickListener(HomeFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                HomeFragment2.Companion companion = HomeFragment2.companion;
                HomeFragment2 homeFragment = this.fragment;

                AppUtils.openSection(homeFragment.requireActivity(), "popularseries", homeFragment.requireActivity().getString(R.string.popular_series), homeFragment.repository, homeFragment.userRepository);
                return;

            default:
                HomeFragment2.Companion companion1 = HomeFragment2.companion;
                HomeFragment2 hostFragment = this.fragment;

                // The splash screen is started before finish(), so a new screen takes over as the
                // current activity closes.
                hostFragment.startActivity(new Intent(hostFragment.requireActivity(), SplashActivity.class));
                hostFragment.requireActivity().finish();
        }

    }
}
