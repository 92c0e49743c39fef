/*
 * Returns a new VideoSubcomponentFactory on each get, built from the component's
 * applicationComponent field rather than this component.
 */
package app.di;

import javax.inject.Provider;

/** Provides the VideoFragment injector factory. */
public final class VideoProviderFactory implements Provider<Object> {
  public final ApplicationComponent component;

  public VideoProviderFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new VideoSubcomponentFactory(component.applicationComponent);
  }
}
