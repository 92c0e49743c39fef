package app.di;

import app.provider.InstanceProvider;

/** Provides the injector factory for BaseVideoFragment. */
public final class BaseVideoProviderFactory implements InstanceProvider<Object> {
  public final ApplicationComponent component;

  public BaseVideoProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Id 1 makes the switch build BaseVideoFragment injectors. Id 0 would build settings sheet
    // injectors.
    return new SubcomponentFactorySwitch(component.applicationComponent, 1);
  }
}
