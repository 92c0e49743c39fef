package app.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the package that installed the app, or null when it was not installed from a store.
 */
public final class InstallSourceFactory implements Factory<String> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public InstallSourceFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        Application application = applicationProvider.get();
        return application.getPackageManager().getInstallerPackageName(application.getPackageName());
    }
}
