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
 * Click of a settings action, by kind: 6 the sign-out row ends the session on the server, then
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
        // The server logout is sent while the account's token is still stored; once it has ended,
        // the account is forgotten here.
        activity.settingsRepository.api.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoginManager.getInstance().logOut();
                    AppUtils.saveToken(activity, null);
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                    activity.finishAffinity();
                })
                .subscribe(new EmptyObserver());
    }
}
