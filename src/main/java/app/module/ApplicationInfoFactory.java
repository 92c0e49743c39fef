package app.module;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import javax.inject.Provider;

import app.di2.RootAppProvider;
import dagger.internal.Factory;

/**
 * Provides the first installed rooting or sniffing app, or null when there is none
 * (app.di2.RootAppProvider).
 */
public final class ApplicationInfoFactory implements Factory<ApplicationInfo> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ApplicationInfoFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplicationInfo get() {
        return (ApplicationInfo) new RootAppProvider(module, applicationProvider).get();
    }
}
