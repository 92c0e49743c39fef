/*
 * Supplies the backend base address as a String by passing the injected application to
 * AppModule.provideApiUrl.
 */
package app.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the backend address: the stored remote-config one or the built-in one.
 */
public final class ApiUrlFactory implements Factory<String> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;
    public final int kind;

    public ApiUrlFactory(AppModule module, Provider<Application> applicationProvider, int kind) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.kind = kind;
    }

    @Override
    public String get() {
        // Returns the "apiUrl" value of the "Preferences" file when one is stored, otherwise
        // Constants.BASE_URL, so the built-in address is used until a stored one exists.
        return module.provideApiUrl(applicationProvider.get());
    }
}
