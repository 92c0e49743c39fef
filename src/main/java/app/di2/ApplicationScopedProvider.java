/*
 * Resolves the Application from its provider on each get() and returns whatever
 * AdsDialogHandler.appSession gives for it.
 */
package app.di2;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;

public class ApplicationScopedProvider implements Factory {
    public final Provider<Application> applicationProvider;
    public final AdsDialogHandler module;

    public ApplicationScopedProvider(final AdsDialogHandler adsDialogHandler, final Provider<Application> provider) {
        this.module = adsDialogHandler;
        this.applicationProvider = provider;
    }

    @Override
    public final Object get() {
        // The provider runs before the module check, so a null module fails only after the
        // Application is fetched.
        Application application = this.applicationProvider.get();
        this.module.getClass();
        return AdsDialogHandler.appSession(application);
    }
}
