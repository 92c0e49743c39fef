package hb;

import app.home.HomeFragment2;
import okhttp3.OkHttpClient;

/**
 * Shared values of the licence providers in app.di2: the HTTP client they hold and the key of the
 * stored licence state.
 */
public final class SettingsKeys {
    public static final OkHttpClient client = new OkHttpClient();

    /** The key of the stored licence state in "Preferences": the one HomeFragment2 writes. */
    public static String key() {
        return HomeFragment2.prefKey();
    }

    /**
     * What reading key() gives while no licence state is stored: the string form of a boolean, as
     * the providers in app.di2 read it. A screen that still reads it closes the app.
     */
    public static String defaultValue() {
        return String.valueOf(true);
    }

    private SettingsKeys() {
    }
}
