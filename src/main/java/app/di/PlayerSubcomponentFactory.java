/*
 * Produces a ShowMembersInjector bound to the stored component for each non-null ShowsFragment.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import ui.favorites.ShowsFragment;

/** Creates the members injector for ShowsFragment. */
public final class PlayerSubcomponentFactory implements AndroidInjector.Factory<ShowsFragment> {
  public final ApplicationComponent component;

  public PlayerSubcomponentFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(ShowsFragment instance) {
    // Null throws NullPointerException, and no other check is made on the fragment.
    Objects.requireNonNull(instance);
    return new ShowMembersInjector(component);
  }
}
