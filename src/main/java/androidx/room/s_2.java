package androidx.room;

import androidx.lifecycle.ViewModelProvider;

import com.welririo.ateia.ui.splash.SplashActivity;
import com.welririo.ateia.ui.viewmodels.SettingsViewModel;

import app.splash.listeners.UpdateCheckObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Task the splash screen schedules on its background thread once the device checks passed. Kind 6
 * (the only one used) asks the backend for its launch parameters; UpdateCheckObserver then stores
 * the flags and either offers an update or goes on to the next screen.
 */
public final class s_2 implements Runnable {

    public final int b;
    public final Object c;

    public s_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        switch (b) {
            default:
                SplashActivity activity = (SplashActivity) c;
                // The settings view model holds the app's backend client. The request runs on the
                // io scheduler and the observer, which may show the update dialog, on the main
                // thread.
                SettingsViewModel settings =
                        new ViewModelProvider(activity, activity.viewModelFactory).get(SettingsViewModel.class);
                settings.repository.api.getParams()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UpdateCheckObserver(activity));
                break;
        }
    }
}
