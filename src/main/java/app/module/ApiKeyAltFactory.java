/*
 * Supplies the movie-database key as a String by fetching the application and letting AppModule
 * read it from the session's settings.
 */
package app.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the key of the movie-database endpoints from the stored settings.
 */
public final class ApiKeyAltFactory implements Factory<String> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ApiKeyAltFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        // The key is looked up on every call rather than kept here.
        return module.provideCreditsApiKey(applicationProvider.get());
    }
}
