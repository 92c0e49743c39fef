/*
 * Returns the String decoded from a fixed Base64 literal, the same one as case 0 of
 * ContextProvider2, so both give equal strings.
 */
package app.di2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import hb.SettingsKeys;
import dagger.internal.Factory;

public final class SecretKeyProvider implements Factory {
    public final AdsDialogHandler module;

    public SecretKeyProvider(final AdsDialogHandler adsDialogHandler) {
        this.module = adsDialogHandler;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        OkHttpClient okHttpClient = SettingsKeys.client;
        // Decoded anew on every call; flag 0 is Base64.DEFAULT.
        byte[] decoded = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
        return new String(decoded);
    }
}
