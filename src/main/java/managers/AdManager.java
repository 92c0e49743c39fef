package managers;

import android.content.SharedPreferences;

import com.welririo.ateia.data.model.auth.UserAuthInfo;

/**
 * Gives the requests and the login checks the signed-in account's token. It reads the same
 * "Preferences" file as NetworkStatus on every call, so a sign-in or sign-out shows at once; a null
 * access token means signed out.
 */
public class AdManager {
    private final SharedPreferences preferences;

    /** Not backed by preferences: always signed out. */
    public AdManager() {
        this(null);
    }

    public AdManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public UserAuthInfo getAuth() {
        return new NetworkStatus(preferences).getUser();
    }

    public UserAuthInfo auth() {
        return getAuth();
    }

    public UserAuthInfo getUserInfo() {
        return getAuth();
    }

    public UserAuthInfo getToken() {
        return getAuth();
    }

    public UserAuthInfo current() {
        return getAuth();
    }

    public UserAuthInfo getUserData() {
        return getAuth();
    }

    /** Reads the stored account again before a gated action; getAuth reads it on every call anyway. */
    public void prepare() {
        getAuth();
    }

    /** Reads the stored account again; getAuth reads it on every call anyway. */
    public void refresh() {
        getAuth();
    }
}
