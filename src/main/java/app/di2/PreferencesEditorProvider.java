/*
 * Builds a new VideoResolver from the application context for caseIndex 0, and a new
 * PreferenceStore for any other index. The Application comes from the provider in both cases.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.Context;

import app.resolver.VideoResolver;
import javax.inject.Provider;
import dagger.internal.Factory;
import app.prefs.PreferenceStore;

public final class PreferencesEditorProvider implements Factory {
    public final int caseIndex;
    public final AdsDialogHandler module;
    public final Provider applicationProvider;

    public PreferencesEditorProvider(final AdsDialogHandler adsDialogHandler, final Provider provider, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = adsDialogHandler;
        this.applicationProvider = provider;
    }

    @Override
    public final Object get() {
        switch(this.caseIndex) {
            case 0: {
                Application application = (Application)this.applicationProvider.get();
                this.module.getClass();
                // VideoResolver gets the application context, which lives as long as the process
                // rather than any one activity.
                return new VideoResolver(application.getApplicationContext());
            }
            
            default: {
                Application application = (Application)this.applicationProvider.get();
                this.module.getClass();
                SharedPreferences sharedPreferences = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
                // Each call returns a separate PreferenceStore instance.
                PreferenceStore preferenceStore = new PreferenceStore();
                sharedPreferences.edit();
                return preferenceStore;
            }
            
        }
    }
}
