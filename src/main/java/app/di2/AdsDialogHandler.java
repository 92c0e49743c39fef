package app.di2;

import android.app.Application;
import android.content.Context;

import session.AppSession;

/**
 * The module the providers of this package are built with. It holds no state; its static helpers
 * give the providers what several of them share. ApplicationComponent's module
 * (app.module.AppModule) extends it, so one module serves both provider sets.
 */
public class AdsDialogHandler {

    /** The backend settings kept in the app's private "Preferences" file. */
    public static AppSession appSession(Application application) {
        return new AppSession(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }

    /** The same session as appSession: what MultiFactory's episode adapter is given. */
    public static AppSession fromApplication(Application application) {
        return appSession(application);
    }

    /**
     * The value the stored licence state (under SettingsKeys.key()) holds once a purchase check
     * succeeded: what SecretProvider gives.
     */
    public static String deviceId() {
        return (String) new SecretProvider(new AdsDialogHandler()).get();
    }

    /** The item id a purchase check compares with: what SecretKeyProvider gives. */
    public static String appKey() {
        return (String) new SecretKeyProvider(new AdsDialogHandler()).get();
    }

    /** The same session as appSession, read for its current settings by the providers. */
    public static AppSession provideSettingsManager(Application application) {
        return appSession(application);
    }
}
