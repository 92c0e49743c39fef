/*
 * Creates a HomeMembersInjector bound to the stored component for each non-null HomeFragment2.
 */
package app.di;

import java.util.Objects;

import app.home.HomeFragment2;
import dagger.android.AndroidInjector;

/** Creates the members injector for HomeFragment2. */
public final class ShowSubcomponentFactory implements AndroidInjector.Factory<HomeFragment2> {
  public final ApplicationComponent component;

  public ShowSubcomponentFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(HomeFragment2 instance) {
    // Null throws NullPointerException. Otherwise create does not use the fragment.
    Objects.requireNonNull(instance);
    return new HomeMembersInjector(component);
  }
}
