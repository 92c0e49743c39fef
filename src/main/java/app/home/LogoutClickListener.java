package app.home;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.splash.SplashActivity;
import com.applovin.impl.aw_2;
import com.facebook.login.LoginManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Mode 0 signs out locally only. Other modes first log out on the server, then as mode 0.
 */
public final class LogoutClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public final int mode;


    public LogoutClickListener(HomeFragment2 fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                final HomeFragment2 homeFragment = this.fragment;

                // Mode 0 never calls the server logout.
                homeFragment.googleSignInClient.signOut().addOnCompleteListener(homeFragment.requireActivity(), new aw_2());
                LoginManager.getInstance().logOut();
                homeFragment.cacheStore.clear();
                homeFragment.profileStore.clear();
                homeFragment.sessionStore.clear();
                homeFragment.recentStore.clear();
                homeFragment.moviesViewModel.clearFavorites();
                homeFragment.moviesViewModel.clearHistory();
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
                break;
            default:
                final HomeFragment2 hostFragment = this.fragment;

                // The server logout is sent while the account's token is still stored; once it has
                // answered (or failed), mode 0 signs out here and restarts at the splash screen.
                hostFragment.tokenStore.service.logout()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> new LogoutClickListener(hostFragment, 0).onClick(view))
                        .subscribe(new HomeFragment2.UserAuthCallback());
        }

    }

}
