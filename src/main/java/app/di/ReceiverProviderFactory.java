/*
 * Returns a new ReceiverInjectorFactory on each get, built from the component's
 * applicationComponent field instead of this component.
 */
package app.di;

import javax.inject.Provider;

/** Provides a new ReceiverInjectorFactory. */
public final class ReceiverProviderFactory implements Provider<Object> {
  public final ApplicationComponent component;

  public ReceiverProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ReceiverInjectorFactory(component.applicationComponent);
  }
}
