/*
 * Sets five dependency fields of a ShowsFragment from the stored component.
 * PlayerSubcomponentFactory builds it.
 */
package app.di;

import dagger.android.AndroidInjector;
import ui.favorites.ShowsFragment;

/** Injects members of ShowsFragment. */
public final class ShowMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public ShowMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Other types fail this cast with ClassCastException before any field is written.
    ShowsFragment injected = (ShowsFragment) instance;
    injected.viewModelFactory = component.viewModelProviderFactoryProvider.get();
    injected.api = component.providesApiProvider.get();
    // navigator is the one field taken from a static helper instead of a provider.
    injected.navigator = ApplicationComponent.provideNavigator(component);
    injected.repository = component.repositoryProvider.get();
    injected.appSession = component.appSessionProvider.get();
  }
}
