/*
 * Sets the viewModelFactory and adapter of a GenresFragment from the stored component's providers,
 * the same two that the NetworksHiddenFragment injector uses.
 */
package app.di;

import app.ui.browse.GenresFragment;
import dagger.android.AndroidInjector;

/** Injects members of GenresFragment. */
public final class SettingsDetailsMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public SettingsDetailsMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Any other type fails this cast with ClassCastException before either field changes.
    GenresFragment injected = (GenresFragment) instance;
    injected.viewModelFactory = component.viewModelProviderFactoryProvider.get();
    injected.adapter = component.favoritesManagerProvider.get();
  }
}
