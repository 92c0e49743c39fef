/*
 * Injects the viewModelFactory and adapter of a GenresAltFragment. SettingsSubcomponentFactory
 * builds it for each fragment.
 */
package app.di;

import session.AppSession;
import app.ui.browse.GenresAltFragment;
import dagger.android.AndroidInjector;

/** Injects members of GenresAltFragment. */
public final class NotificationManagerMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public NotificationManagerMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    GenresAltFragment injected = (GenresAltFragment) instance;
    injected.viewModelFactory = component.viewModelProviderFactoryProvider.get();
    // adapter is filled from favoritesManagerProvider, the same provider the GenresFragment and
    // NetworksHiddenFragment injectors use for their adapter field.
    injected.adapter = component.favoritesManagerProvider.get();
    AppSession appSession = component.appSessionProvider.get();
  }
}
