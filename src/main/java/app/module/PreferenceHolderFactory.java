/*
 * Delegates to AppModule.providePreferenceHolder with the Application the provider returns, so the
 * module decides how the preference file and its editor are opened; each get() call asks the
 * module again.
 */
package app.module;

import android.app.Application;

import javax.inject.Provider;

import app.session.PreferenceHolder;
import dagger.internal.Factory;

/**
 * Provides the "Preferences" file with its editor, for the start flags.
 */
public final class PreferenceHolderFactory implements Factory<PreferenceHolder> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public PreferenceHolderFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PreferenceHolder get() {
        return module.providePreferenceHolder(applicationProvider.get());
    }
}
