package app.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.di2.AdsDialogHandler;
import app.listeners.AppConfig;
import app.session.PreferenceHolder;
import managers.AdManager;
import managers.NetworkStatus;
import session.AppSession;
import util.Constants;

/**
 * The module of ApplicationComponent: what the app-wide bindings are made from. Everything it
 * reads lives in the app's private "Preferences" file, the Room database "easyplex.db" and the
 * backend address. The providers of app.di2 are built with the same module; where one of them
 * already does the work (database, root check, VPN check) the graph's factory uses it.
 */
public class AppModule extends AdsDialogHandler {
    /** The file every screen and provider shares. */
    public static final String PREFERENCES = "Preferences";

    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public SharedPreferences provideSharedPreferences(Application application) {
        return application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** A new editor on the shared file; changes persist once the caller applies them. */
    public SharedPreferences.Editor provideEditor(Application application) {
        return provideSharedPreferences(application).edit();
    }

    public AppSession provideAppSession(Application application) {
        return appSession(application);
    }

    /**
     * The config of the default Firebase app. The app is set up here on first use, from the
     * options in the string resources (values/firebase.xml), unless it exists already.
     */
    public FirebaseRemoteConfig provideRemoteConfig() {
        FirebaseApp.initializeApp(application);
        return FirebaseRemoteConfig.getInstance();
    }

    /** The app's own API code (Constants.API_CODE), the {code} of the backend paths before any settings came. */
    public String provideApiKey(Application application) {
        return Constants.API_CODE;
    }

    /** The key of the movie-database endpoints (credits, external ids). */
    public String provideCreditsApiKey(Application application) {
        return provideAppSession(application).getSettings().getCreditsApiKey();
    }

    /** The backend address remote config gave last ("apiUrl"), else the built-in one. */
    public String provideApiUrl(Application application) {
        return provideSharedPreferences(application).getString("apiUrl", Constants.BASE_URL);
    }

    public String provideImageUrl(Application application) {
        return AppConfig.baseUrl;
    }

    public AdManager provideAdManager(Application application) {
        return new AdManager(provideSharedPreferences(application));
    }

    public NetworkStatus provideNetworkStatus(Application application) {
        return new NetworkStatus(provideSharedPreferences(application));
    }

    /** True while an account is signed in, i.e. the stored account has an id. */
    public Boolean provideIsLoggedIn(Application application) {
        return provideNetworkStatus(application).getUser().getId() != null;
    }

    public PreferenceHolder providePreferenceHolder(Application application) {
        return new PreferenceHolder(provideSharedPreferences(application));
    }

    /** True when the settings' feature flag is 1. */
    public Boolean provideFeatureFlag(Application application) {
        return provideAppSession(application).getSettings().getFlag() == 1;
    }

    public ApplicationInfo provideApplicationInfo(Application application) {
        return application.getApplicationInfo();
    }

    public String providePackageName(Application application) {
        return application.getPackageName();
    }

    public String provideAppName(Application application) {
        return application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
    }

    /** The installed version name, or null when the package manager does not know it. */
    public String provideAppVersion(Application application) {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The id of the signed-in account as text, or null when signed out. */
    public String provideUserId(Application application) {
        Integer id = provideNetworkStatus(application).getUser().getId();
        return id == null ? null : String.valueOf(id);
    }

    /** The id of the profile chosen on the profiles screen ("profile_id"), or null. */
    public String provideProfileId(Application application) {
        return provideSharedPreferences(application).getString("profile_id", null);
    }
}
