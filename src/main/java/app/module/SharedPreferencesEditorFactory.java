package app.module;

import android.app.Application;

import app.di2.EditorProvider;
import javax.inject.Provider;

/**
 * Provides an editor on the "Preferences" file (app.di2.EditorProvider).
 */
public final class SharedPreferencesEditorFactory extends EditorProvider {
    public SharedPreferencesEditorFactory(AppModule module, Provider<Application> applicationProvider) {
        super(module, applicationProvider);
    }
}
