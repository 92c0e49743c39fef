/*
 * Returns a new LanguagesSubcomponentFactory on each get, built from the component's
 * applicationComponent field, not from this component.
 */
package app.di;

import javax.inject.Provider;

/** Provides the LanguagesFragment injector factory. */
public final class LanguagesProviderFactory implements Provider<Object> {
  public final ApplicationComponent component;

  public LanguagesProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new LanguagesSubcomponentFactory(component.applicationComponent);
  }
}
