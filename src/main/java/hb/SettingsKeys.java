package hb;

import okhttp3.OkHttpClient;

/**
 * Shared values of the licence providers in app.di2: the HTTP client they hold. The key of the
 * stored licence state (key()) is still to come: it is the key HomeFragment2.prefKey() gives.
 */
public final class SettingsKeys {
    public static final OkHttpClient client = new OkHttpClient();

    private SettingsKeys() {
    }
}
