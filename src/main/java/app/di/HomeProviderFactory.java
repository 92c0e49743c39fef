/*
 * Returns a new ShowSubcomponentFactory on each get, whose create yields a HomeMembersInjector; it
 * is built from the component's applicationComponent field.
 */
package app.di;

import javax.inject.Provider;

/** Provides the HomeFragment2 injector factory. */
public final class HomeProviderFactory implements Provider<Object> {
  public final ApplicationComponent component;

  public HomeProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ShowSubcomponentFactory(component.applicationComponent);
  }
}
