package app.prefs;

import android.content.SharedPreferences;

/**
 * The app's private "Preferences" file and an editor on it, as the providers hand them out
 * (SharedPreferencesProvider2 fills both fields itself).
 */
public class PreferenceStore {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PreferenceStore() {
    }

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /** Removes every value of the file at once (sign-out). */
    public void clear() {
        editor.clear().commit();
    }
}
