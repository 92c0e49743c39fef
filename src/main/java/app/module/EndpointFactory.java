/*
 * Wraps the backend base address in a ConfigManager.
 */
package app.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import settings.ConfigManager;

/**
 * Provides where the backend is (the stored remote-config address or the built-in one).
 */
public final class EndpointFactory implements Factory<ConfigManager> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public EndpointFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConfigManager get() {
        // The address comes from provideApiUrl: the stored "apiUrl" of "Preferences" if set, else
        // Constants.BASE_URL. It is read when get() runs, so later calls see a value stored later.
        return new ConfigManager(module.provideApiUrl(applicationProvider.get()));
    }
}
