/*
 * Wraps the private "Preferences" file in a new NetworkStatus on each get(). Because the file name
 * matches the other providers here, NetworkStatus reads the same stored values.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import managers.NetworkStatus;

public class SharedPreferencesProvider implements Factory {
    public final Provider<Application> applicationProvider;
    public final AdsDialogHandler module;

    public SharedPreferencesProvider(AdsDialogHandler adsDialogHandler, Provider<Application> provider) {
        this.module = adsDialogHandler;
        this.applicationProvider = provider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        this.module.getClass();
        return new NetworkStatus(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }
}
