/*
 * Returns a new ViewInjectorFactory on each get, built from the component's applicationComponent
 * field rather than the component itself.
 */
package app.di;

import javax.inject.Provider;

/** Provides a new ViewInjectorFactory. */
public final class ViewProviderFactory implements Provider<Object> {
  public final ApplicationComponent component;

  public ViewProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ViewInjectorFactory(component.applicationComponent);
  }
}
