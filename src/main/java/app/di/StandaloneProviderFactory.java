/*
 * Returns a new StandaloneInjectorFactory, built with no arguments, on each call to get, so
 * callers never share one instance.
 */
package app.di;

import javax.inject.Provider;

/** Provides a new StandaloneInjectorFactory. */
public final class StandaloneProviderFactory implements Provider<Object> {
  public final ApplicationComponent component;

  public StandaloneProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    ApplicationComponent applicationComponent = component.applicationComponent;
    return new StandaloneInjectorFactory();
  }
}
