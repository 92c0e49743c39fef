package app.di;

import app.provider.InstanceProvider;

/** Provides the LanguagesFragment injector factory. */
public final class LanguagesProviderFactory implements InstanceProvider<Object> {
  public final ApplicationComponent component;

  public LanguagesProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Each get() builds a new LanguagesSubcomponentFactory bound to the component's
    // applicationComponent.
    return new LanguagesSubcomponentFactory(component.applicationComponent);
  }
}
