package app.module;

import android.app.Application;

import app.di2.ApplicationScopedProvider;
import javax.inject.Provider;

/**
 * Provides the backend settings kept in the "Preferences" file (app.di2.ApplicationScopedProvider).
 */
public final class AppSessionFactory extends ApplicationScopedProvider {
    public AppSessionFactory(AppModule module, Provider<Application> applicationProvider) {
        super(module, applicationProvider);
    }
}
