/*
 * Supplies the app's own ApplicationInfo, resolving the application only when get() runs.
 */
package app.module;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the app's own ApplicationInfo.
 */
public final class ApplicationInfoAltFactory implements Factory<ApplicationInfo> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ApplicationInfoAltFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplicationInfo get() {
        // AppModule returns application.getApplicationInfo() directly, so unlike
        // ApplicationInfoFactory, which looks for rooting apps, this always describes the app's
        // own package.
        return module.provideApplicationInfo(applicationProvider.get());
    }
}
