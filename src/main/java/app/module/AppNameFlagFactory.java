package app.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides whether the settings' feature flag is on (1).
 */
public final class AppNameFlagFactory implements Factory<Boolean> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public AppNameFlagFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Boolean get() {
        return module.provideFeatureFlag(applicationProvider.get());
    }
}
