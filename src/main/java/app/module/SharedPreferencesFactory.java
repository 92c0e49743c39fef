/*
 * Hands the Application from the provider to AppModule.provideSharedPreferences and returns
 * whatever the module opens, so the file name and mode are set by the module; each get() call asks
 * the module again.
 */
package app.module;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the app's private "Preferences" file.
 */
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public SharedPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        return module.provideSharedPreferences(applicationProvider.get());
    }
}
