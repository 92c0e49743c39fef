/*
 * Mode 0 opens the "new" releases section through AppUtils.openSection. Any other mode signs the
 * user out. It signs out of Google, starts the server logout and logs out of Facebook Login. It
 * then clears the fragment's four stores and the favorites and history, opens SplashActivity and
 * finishes the activity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.splash.SplashActivity;
import com.applovin.impl.aw_2;
import com.facebook.login.LoginManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class NewReleasesClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int mode;

    public NewReleasesClickListener(HomeFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                HomeFragment2.Companion companion = HomeFragment2.companion;
                final HomeFragment2 homeFragment = this.fragment;

                AppUtils.openSection(homeFragment.requireActivity(), "new", homeFragment.requireActivity().getString(R.string.new_releases), homeFragment.repository, homeFragment.userRepository);
                return;

            default:
                final HomeFragment2 hostFragment = this.fragment;

                hostFragment.googleSignInClient.signOut().addOnCompleteListener(hostFragment.requireActivity(), new aw_2());
                // The server logout is only started here, and its answer arrives later on the main
                // thread. The local clearing below goes ahead at once, so the stores may be empty
                // before the server replies. Nothing here waits for the logout, unlike
                // LogoutClickListener's non-zero mode.
                hostFragment.tokenStore.service.logout()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HomeFragment2.UserAuthCallback());
                LoginManager.getInstance().logOut();
                hostFragment.cacheStore.clear();
                hostFragment.profileStore.clear();
                hostFragment.sessionStore.clear();
                hostFragment.recentStore.clear();
                hostFragment.moviesViewModel.clearFavorites();
                hostFragment.moviesViewModel.clearHistory();
                // The splash screen is started before finish(), so it replaces the closing
                // activity.
                hostFragment.startActivity(new Intent(hostFragment.requireActivity(), SplashActivity.class));
                hostFragment.requireActivity().finish();
                return;
        }

    }
}
