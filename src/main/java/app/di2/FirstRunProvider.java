/*
 * Returns a Boolean telling whether the value stored under SettingsKeys.key() differs from the
 * current device id.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import hb.SettingsKeys;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FirstRunProvider implements Factory {
    public final Provider<Application> applicationProvider;
    public final AdsDialogHandler module;

    public FirstRunProvider(AdsDialogHandler adsDialogHandler, Provider<Application> provider) {
        this.module = adsDialogHandler;
        this.applicationProvider = provider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        this.module.getClass();
        // With nothing stored, the default is String.valueOf of deviceId() equal to itself, "true"
        // for a stable id. That is then compared with deviceId(), so the result is true unless a
        // stored value matches the id.
        return !application.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString(SettingsKeys.key(), String.valueOf(AdsDialogHandler.deviceId().equals(AdsDialogHandler.deviceId()))).equals(AdsDialogHandler.deviceId());
    }
}
