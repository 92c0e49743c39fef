package cn;

import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.splash.SplashActivity;

import app.listeners.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import vb.EmptyObserver;

/**
 * Click of a settings action, by kind: 6 the sign-out row ends the session on the server too, then
 * forgets the account here and restarts the app at the splash screen, signed out.
 */
public final class SettingsActionListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsActionListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.settingsRepository.api.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver());
        LoginManager.getInstance().logOut();
        AppUtils.saveToken(activity, null);
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finishAffinity();
    }
}
