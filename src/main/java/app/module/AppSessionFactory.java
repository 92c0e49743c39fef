package app.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import session.AppSession;

/**
 * Provides the backend settings kept in the "Preferences" file.
 */
public final class AppSessionFactory implements Factory<AppSession> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public AppSessionFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppSession get() {
        return module.provideAppSession(applicationProvider.get());
    }
}
