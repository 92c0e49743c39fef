/*
 * Returns the package name by passing the Application from the injected provider to
 * AppModule.providePackageName, whereas PackageNameFactory passes the module's own application
 * field.
 */
package app.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the app's package name.
 */
public final class PackageNameExtraAltFactory implements Factory<String> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public PackageNameExtraAltFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        return module.providePackageName(applicationProvider.get());
    }
}
