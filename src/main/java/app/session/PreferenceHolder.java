package app.session;

import android.content.SharedPreferences;

/**
 * The app's "Preferences" file and its editor, for flags the backend's params set at start
 * ("ENABLE_API_CHECK_HASH_256", "ENABLE_API_AUTH").
 */
public class PreferenceHolder {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    /** Holds no file: preferences and editor stay null. */
    public PreferenceHolder() {
        this.preferences = null;
        this.editor = null;
    }

    public PreferenceHolder(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }
}
