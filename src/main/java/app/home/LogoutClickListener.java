package app.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.welririo.ateia.ui.splash.SplashActivity;
import com.applovin.impl.aw_2;
import com.facebook.login.LoginManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Mode 0 signs out locally only. Other modes also log out on the server and remove the stored
 * profile keys.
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

                hostFragment.googleSignInClient.signOut().addOnCompleteListener(hostFragment.requireActivity(), new aw_2());
                hostFragment.tokenStore.service.logout()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HomeFragment2.UserAuthCallback());
                LoginManager.getInstance().logOut();
                hostFragment.cacheStore.clear();
                hostFragment.profileStore.clear();
                // The profile keys are removed explicitly after clear().
                SharedPreferences.Editor editor = hostFragment.profileStore.editor;
                // Each removal is committed separately, giving three synchronous writes.
                editor.remove("profile_id").commit();
                editor.remove("profile_name").commit();
                editor.remove("profile_avatar").commit();
                hostFragment.sessionStore.clear();
                hostFragment.recentStore.clear();
                hostFragment.moviesViewModel.clearFavorites();
                hostFragment.moviesViewModel.clearHistory();
                hostFragment.startActivity(new Intent(hostFragment.requireActivity(), SplashActivity.class));
                // Finishing stops Back from returning to the signed-in home.
                hostFragment.requireActivity().finish();
        }

    }

}
