/*
 * Returns a new DialogInjectorFactory on each get, built from the component's applicationComponent
 * field rather than the component itself.
 */
package app.di;

import javax.inject.Provider;

/** Provides a new DialogInjectorFactory. */
public final class DialogProviderFactory implements Provider<Object> {
  public final ApplicationComponent component;

  public DialogProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new DialogInjectorFactory(component.applicationComponent);
  }
}
