/*
 * Sets the viewModelFactory and adapter of a NetworksHiddenFragment from the stored component,
 * taking the adapter from favoritesManagerProvider.
 */
package app.di;

import app.ui.browse.NetworksHiddenFragment;
import dagger.android.AndroidInjector;

/** Injects members of NetworksHiddenFragment. */
public final class SettingsMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public SettingsMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Other types fail the cast with ClassCastException and leave both fields untouched.
    NetworksHiddenFragment injected = (NetworksHiddenFragment) instance;
    injected.viewModelFactory = component.viewModelProviderFactoryProvider.get();
    injected.adapter = component.favoritesManagerProvider.get();
  }
}
