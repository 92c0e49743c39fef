/*
 * Returns the String decoded from a fixed Base64 literal, after a non-null check on module.
 */
package app.di2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import hb.SettingsKeys;
import dagger.internal.Factory;

public final class SecretProvider implements Factory {
    public final AdsDialogHandler module;

    public SecretProvider(final AdsDialogHandler adsDialogHandler) {
        this.module = adsDialogHandler;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        OkHttpClient okHttpClient = SettingsKeys.client;
        // Flag 0 is Base64.DEFAULT; decoding runs on every get().
        byte[] decoded = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
        return new String(decoded);
    }
}
