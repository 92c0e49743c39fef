package app.di;

import app.provider.InstanceProvider;

/** Provides the BaseActivity injector factory. */
public final class BaseActivityProviderFactory implements InstanceProvider<Object> {
  public final ApplicationComponent component;

  public BaseActivityProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Id 0 makes the factory create BaseActivity injectors, not UpcomingTitlesActivity ones.
    return new BaseActivitySubcomponentFactory(component.applicationComponent, 0);
  }
}
