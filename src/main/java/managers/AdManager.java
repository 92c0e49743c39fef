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

    public UserAuthInfo getUserAuth() {
        return getAuth();
    }

    /** Reads the stored account again before a gated action; getAuth reads it on every call anyway. */
    public void prepare() {
        getAuth();
    }

    /** Premium media plays for a premium account without ads; like prepare, it reads the account again. */
    public void cancelAds() {
        getAuth();
    }

    /** The sign-in state, as the settings screen asks for it: getUser is the account, or null. */
    public AdManager getSession() {
        return this;
    }

    /** The signed-in account, or null while no token is stored (signed out). */
    public UserAuthInfo getUser() {
        UserAuthInfo account = getAuth();
        return account.getToken() != null ? account : null;
    }

    /** This token holder, as the details screens' favourite buttons reach it. */
    public AdManager get() {
        return this;
    }

    /** The signed-in account, or null while signed out (see getUser). */
    public UserAuthInfo currentUser() {
        return getUser();
    }

    /** Reads the stored account again; getAuth reads it on every call anyway. */
    public void refresh() {
        getAuth();
    }
}
