/*
 * On each get, supplies a new BaseActivitySubcomponentFactory with id 0, so its injectors target
 * BaseActivity.
 */
package app.di;

import javax.inject.Provider;

/** Provides the BaseActivity injector factory. */
public final class BaseActivityProviderFactory implements Provider<Object> {
  public final ApplicationComponent component;

  public BaseActivityProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Passes the component's applicationComponent field rather than this component.
    return new BaseActivitySubcomponentFactory(component.applicationComponent, 0);
  }
}
