package app.di;

import app.provider.InstanceProvider;

/** Provides a new WorkerInjectorFactory. */
public final class WorkerProviderFactory implements InstanceProvider<Object> {
  public final ApplicationComponent component;

  public WorkerProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Builds a fresh WorkerInjectorFactory per call from component.applicationComponent.
    return new WorkerInjectorFactory(component.applicationComponent);
  }
}
