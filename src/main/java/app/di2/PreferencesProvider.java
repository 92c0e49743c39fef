/*
 * Returns the SharedPreferences for the private "Preferences" file. Android caches
 * SharedPreferences by name within a process, so repeated calls give the same object.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.Context;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

public final class PreferencesProvider implements Factory {
    public final AdsDialogHandler module;
    public final Provider<Application> applicationProvider;

    /**
     * InstanceFactory wraps one existing instance, so the Application seen by get() is fixed once
     * this object is built.
     */
    public PreferencesProvider(final AdsDialogHandler adsDialogHandler, final InstanceFactory applicationProvider) {
        this.module = adsDialogHandler;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        this.module.getClass();
        // The name must match the other providers or they will see separate data.
        SharedPreferences sharedPreferences = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // Throws NullPointerException rather than handing on a null preferences object.
        dagger.internal.Preconditions.checkNotNullFromProvides(sharedPreferences);
        return sharedPreferences;
    }
}
