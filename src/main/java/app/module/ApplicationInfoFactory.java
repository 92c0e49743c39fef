package app.module;

import android.app.Application;

import app.di2.RootAppProvider;
import javax.inject.Provider;

/**
 * Provides the first installed rooting or sniffing app, or null when there is none
 * (app.di2.RootAppProvider).
 */
public final class ApplicationInfoFactory extends RootAppProvider {
    public ApplicationInfoFactory(AppModule module, Provider<Application> applicationProvider) {
        super(module, applicationProvider);
    }
}
