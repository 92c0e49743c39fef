package managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welririo.ateia.data.model.auth.UserAuthInfo;

import api.models.DeleteResponse;

/**
 * Keeps the signed-in account in the app's "Preferences" file: saveUser stores it as JSON after the
 * backend returns it, and the premium checks (AccessChecker) read it from here. While signed out the
 * getters return an empty account: no id, not premium, no token. The token saved on its own under
 * "token" (AppUtils.saveToken) fills in an account stored without one. The profile chosen in the
 * profiles screen is kept beside it ("profile_id", "profile_name", "profile_avatar", "user_id").
 */
public class NetworkStatus {
    static final String KEY_USER = "user";
    static final String KEY_TOKEN = "token";
    /** The JSON name of the token in UserAuthInfo. */
    static final String TOKEN_FIELD = "access_token";

    private final SharedPreferences preferences;
    /** Editor of the same file; the profiles screen writes the chosen profile through it. */
    public final SharedPreferences.Editor editor;

    public NetworkStatus(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences == null ? null : preferences.edit();
    }

    /** Stores the account the backend returned; a null account signs out. */
    public void saveUser(UserAuthInfo user) {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (user == null) {
            editor.remove(KEY_USER).remove(KEY_TOKEN);
        } else {
            editor.putString(KEY_USER, new Gson().toJson(user));
            if (user.getToken() != null) {
                editor.putString(KEY_TOKEN, user.getToken());
            }
        }
        editor.apply();
    }

    /** The stored account, or an empty one while signed out. Never null. */
    public UserAuthInfo getUser() {
        JsonObject json = null;
        String stored = preferences == null ? null : preferences.getString(KEY_USER, null);
        if (stored != null) {
            try {
                json = JsonParser.parseString(stored).getAsJsonObject();
            } catch (RuntimeException e) {
                // A stored copy that no longer parses counts as signed out.
                json = null;
            }
        }
        if (json == null) {
            json = new JsonObject();
        }
        String token = preferences == null ? null : preferences.getString(KEY_TOKEN, null);
        if (token != null && !json.has(TOKEN_FIELD)) {
            json.addProperty(TOKEN_FIELD, token);
        }
        return new Gson().fromJson(json, UserAuthInfo.class);
    }

    /** This account holder, as the anime screen's favourite button reaches it. */
    public NetworkStatus get() {
        return this;
    }

    /** The signed-in account, or null while no token is stored (signed out). */
    public UserAuthInfo currentUser() {
        UserAuthInfo account = getUser();
        return account.getToken() != null ? account : null;
    }

    public UserAuthInfo getCurrentUser() {
        return getUser();
    }

    public UserAuthInfo getAccount() {
        return getUser();
    }

    public UserAuthInfo getSession() {
        return getUser();
    }

    public UserAuthInfo getConfig() {
        return getUser();
    }

    public UserAuthInfo getSettings() {
        return getUser();
    }

    public UserAuthInfo getAuth() {
        return getUser();
    }

    public UserAuthInfo getUserAuth() {
        return getUser();
    }

    /** The chosen profile; its id is null while the main account is used. Never null. */
    public UserAuthInfo getUserInfo() {
        return getUser();
    }

    /** The chosen profile; the comments compare its id with a comment's author. */
    public DeleteResponse getUserProfile() {
        return getActiveProfile();
    }

    /** Same as getActiveProfile (the series screen's name). */
    public DeleteResponse getCurrentProfile() {
        return getActiveProfile();
    }

    public DeleteResponse getActiveProfile() {
        JsonObject json = new JsonObject();
        if (preferences != null && preferences.contains("profile_id")) {
            json.addProperty("id", preferences.getInt("profile_id", 0));
            json.addProperty("name", preferences.getString("profile_name", null));
            json.addProperty("avatar", preferences.getString("profile_avatar", null));
            json.addProperty("user_id", preferences.getInt("user_id", 0));
        }
        return new Gson().fromJson(json, DeleteResponse.class);
    }

    public DeleteResponse getProfile() {
        return getActiveProfile();
    }
}
