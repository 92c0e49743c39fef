/*
 * Returns a new SubcomponentInjectorFactory on each get, built from the component's
 * applicationComponent field, not from this component.
 */
package app.di;

import javax.inject.Provider;

/** Provides a new SubcomponentInjectorFactory. */
public final class SubcomponentProviderFactory implements Provider<Object> {
  public final ApplicationComponent component;

  public SubcomponentProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new SubcomponentInjectorFactory(component.applicationComponent);
  }
}
