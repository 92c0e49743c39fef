/*
 * Returns a new WorkerInjectorFactory on each get, built from the component's applicationComponent
 * field rather than the component itself.
 */
package app.di;

import javax.inject.Provider;

/** Provides a new WorkerInjectorFactory. */
public final class WorkerProviderFactory implements Provider<Object> {
  public final ApplicationComponent component;

  public WorkerProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new WorkerInjectorFactory(component.applicationComponent);
  }
}
