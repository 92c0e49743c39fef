/*
 * Reads the cuepoint URL from the private "Preferences" shared-preferences file under key
 * "cuepointUrl", falling back to AppConfig.defaultCuepointUrl when the key is absent.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import app.listeners.AppConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CuepointUrlProvider implements Factory {
    public final AdsDialogHandler module;
    public final Provider<Application> applicationProvider;

    public CuepointUrlProvider(final AdsDialogHandler adsDialogHandler, final Provider<Application> provider) {
        this.module = adsDialogHandler;
        this.applicationProvider = provider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        this.module.getClass();
        // Several providers in this package open the same "Preferences" file, so a value written
        // there by one is seen here.
        String string = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("cuepointUrl", AppConfig.defaultCuepointUrl);
        // Throws NullPointerException if the key is absent and the default is also null.
        dagger.internal.Preconditions.checkNotNullFromProvides(string);
        return string;
    }
}
