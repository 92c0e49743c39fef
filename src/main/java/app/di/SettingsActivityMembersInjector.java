/*
 * Fills the dependency fields of a SettingsActivity from the stored ApplicationComponent's
 * providers and from its static provideNavigator and provideApplicationConfig helpers.
 */
package app.di;

import repository.ApiClient;
import com.welririo.ateia.ui.settings.SettingsActivity;
import dagger.android.AndroidInjector;

/** Injects members of SettingsActivity. */
public final class SettingsActivityMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public SettingsActivityMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Other types fail this cast with ClassCastException before any field is set. A provider that
    // throws later leaves only the earlier fields assigned.
    SettingsActivity injected = (SettingsActivity) instance;
    injected.sessionManager = component.preferencesProvider.get();
    injected.settingsRepository = component.settingsRepositoryProvider.get();
    injected.bindingData = component.appExecutorsProvider.get();
    injected.viewModelFactory = component.viewModelProviderFactoryProvider.get();
    ApiClient api = component.providesApiProvider.get();
    injected.navigator = ApplicationComponent.provideNavigator(component);
    // prefsEditor and prefs come from separate providers, in this order, and nothing here links
    // the editor to that preferences instance.
    injected.prefsEditor = component.editorProvider.get();
    injected.prefs = component.sharedPreferencesProvider.get();
    injected.repository = component.repositoryProvider.get();
    injected.userManager = component.appSessionProvider.get();
    injected.netConnect = component.netConnectProvider.get();
    injected.networkHelper = component.paginatorProvider.get();
    injected.applicationConfig = ApplicationComponent.provideApplicationConfig(component);
  }
}
