package app.module;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides an editor on the "Preferences" file.
 */
public final class SharedPreferencesEditorFactory implements Factory<SharedPreferences.Editor> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public SharedPreferencesEditorFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences.Editor get() {
        return module.provideEditor(applicationProvider.get());
    }
}
