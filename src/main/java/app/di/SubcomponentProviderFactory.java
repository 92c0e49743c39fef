package app.di;

import app.provider.InstanceProvider;

/** Provides a new SubcomponentInjectorFactory. */
public final class SubcomponentProviderFactory implements InstanceProvider<Object> {
  public final ApplicationComponent component;

  public SubcomponentProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // A new factory is built on every get(), bound to component.applicationComponent.
    return new SubcomponentInjectorFactory(component.applicationComponent);
  }
}
