/*
 * On each get, supplies a new SubcomponentFactorySwitch with id 1, which selects the
 * BaseVideoFragment injector.
 */
package app.di;

import javax.inject.Provider;

/** Provides the injector factory for BaseVideoFragment. */
public final class BaseVideoProviderFactory implements Provider<Object> {
  public final ApplicationComponent component;

  public BaseVideoProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Built from the component's applicationComponent field, not from this component.
    return new SubcomponentFactorySwitch(component.applicationComponent, 1);
  }
}
