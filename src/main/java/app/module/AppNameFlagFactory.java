package app.module;

import android.app.Application;

import app.di2.PackageNameProvider;
import javax.inject.Provider;

/**
 * Provides whether the settings' feature flag is on (1), as app.di2.PackageNameProvider's kind 1.
 */
public final class AppNameFlagFactory extends PackageNameProvider {
    public AppNameFlagFactory(AppModule module, Provider<Application> applicationProvider) {
        super(module, applicationProvider, 1);
    }
}
