/*
 * Returns a new ServiceInjectorFactory on each get, built from the component's
 * applicationComponent field and the fixed id 1.
 */
package app.di;

import javax.inject.Provider;

/** Provides a new ServiceInjectorFactory. */
public final class ServiceProviderFactory implements Provider<Object> {
  public final ApplicationComponent component;

  public ServiceProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ServiceInjectorFactory(component.applicationComponent, 1);
  }
}
