package app.module;

import android.app.Application;

import app.di2.SharedPreferencesProvider;
import javax.inject.Provider;

/**
 * Provides the signed-in account kept in the "Preferences" file (app.di2.SharedPreferencesProvider).
 */
public final class NetworkStatusFactory extends SharedPreferencesProvider {
    public NetworkStatusFactory(AppModule module, Provider<Application> applicationProvider) {
        super(module, applicationProvider);
    }
}
