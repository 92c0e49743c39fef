package session;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import settings.SettingsResponse;

/**
 * Holds the app settings the backend sent ({@link SettingsResponse}) for every screen. The last
 * settings received are kept as JSON in the preferences under "settings", so they are there at the
 * next start before the backend answers. Until settings first arrive every flag reads 0 and every id
 * null. The screens reach the same settings through several accessor names.
 */
public class AppSession {
    public static final String KEY_SETTINGS = "settings";

    private final SharedPreferences preferences;
    private SettingsResponse settings;

    /** Keeps the settings in memory only. */
    public AppSession() {
        this(null);
    }

    /** Reads the stored settings from the app's "Preferences" file. */
    public AppSession(SharedPreferences preferences) {
        this.preferences = preferences;
        SettingsResponse stored = null;
        String json = preferences == null ? null : preferences.getString(KEY_SETTINGS, null);
        if (json != null) {
            try {
                stored = new Gson().fromJson(json, SettingsResponse.class);
            } catch (JsonParseException e) {
                // A stored copy that no longer parses is dropped; the next settings replace it.
                stored = null;
            }
        }
        this.settings = stored != null ? stored : new SettingsResponse();
        fillAliases(this.settings);
    }

    /**
     * Replaces the current settings with those the backend sent and stores them for the next start.
     * A null value leaves the current settings in place.
     */
    public void saveSettings(SettingsResponse settings) {
        if (settings == null) {
            return;
        }
        fillAliases(settings);
        this.settings = settings;
        if (preferences != null) {
            preferences.edit().putString(KEY_SETTINGS, new Gson().toJson(settings)).apply();
        }
    }

    public SettingsResponse getSettings() {
        return settings;
    }

    public SettingsResponse currentSettings() {
        return settings;
    }

    public SettingsResponse current() {
        return settings;
    }

    public SettingsResponse getConfig() {
        return settings;
    }

    public SettingsResponse config() {
        return settings;
    }

    public SettingsResponse getAccount() {
        return settings;
    }

    public SettingsResponse getPrefs() {
        return settings;
    }

    public SettingsResponse preferences() {
        return settings;
    }

    /** The settings; callers read the API code from it as {@code token}. */
    public SettingsResponse getUser() {
        return settings;
    }

    /** The settings; callers read the API code from it as {@code token}. */
    public SettingsResponse getSession() {
        return settings;
    }

    /** The settings; the report form reads the API code from it as {@code token}. */
    public SettingsResponse getAuth() {
        return settings;
    }

    public SettingsResponse get() {
        return settings;
    }

    // The screens read the API code and the language under several field names.
    private static void fillAliases(SettingsResponse s) {
        s.token = s.apiKey;
        s.apiToken = s.apiKey;
        s.accessToken = s.apiKey;
        s.id = s.apiKey;
        s.locale = s.languageCode;
    }
}
