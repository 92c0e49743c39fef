/*
 * Fills SettingsActivity's injected fields from the shared ApplicationComponent. inject reads each
 * value from one of the component's provider fields, except the settings repository, which a
 * static helper on the component builds.
 */
package app.di;

import com.welririo.ateia.ui.settings.SettingsActivity;

/**
 * The injector factory of SettingsActivity: sets the screen's injected fields from the graph.
 */
public final class SettingsActivityInjectorFactory extends ScreenInjectorFactory<SettingsActivity> {

    public SettingsActivityInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(SettingsActivity instance) {
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
        instance.bindingData = component.provideEventsApiProvider.get();
        // This is the one value not taken from a provider field: ApplicationComponent's static
        // helper is handed the component and gives back the session repository.
        instance.settingsRepository = ApplicationComponent.provideSessionRepository(component);
        instance.prefsEditor = component.provideEditorProvider.get();
        instance.prefs = component.provideSharedPreferencesProvider.get();
        instance.sessionManager = component.authRepositoryProvider.get();
        instance.userManager = component.provideSessionManagerProvider.get();
        instance.networkHelper = component.provideCacheManagerProvider.get();
        instance.movieRepository = component.movieDetailRepositoryProvider.get();
    }
}
