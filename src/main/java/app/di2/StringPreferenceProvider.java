/*
 * Reads the string stored under SettingsKeys.key() in the private "Preferences" file, with a
 * default derived from appKey().
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import hb.SettingsKeys;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StringPreferenceProvider implements Factory {
    public final AdsDialogHandler module;
    public final Provider<Application> applicationProvider;

    public StringPreferenceProvider(AdsDialogHandler adsDialogHandler, Provider<Application> provider) {
        this.module = adsDialogHandler;
        this.applicationProvider = provider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        this.module.getClass();
        // The default is String.valueOf of appKey() equal to itself, "true" for a stable key; it
        // is used only when nothing is stored under the key.
        String string = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString(SettingsKeys.key(), String.valueOf(AdsDialogHandler.appKey().equals(AdsDialogHandler.appKey())));
        dagger.internal.Preconditions.checkNotNullFromProvides(string);
        return string;
    }
}
