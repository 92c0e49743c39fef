package prefs;

import android.content.SharedPreferences;

/**
 * Where this device's registration is kept: its name, serial number and model, stored when the
 * devices screen registers it on the account (DeviceDialogCallback).
 */
public final class DevicePreferences {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public DevicePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }
}
