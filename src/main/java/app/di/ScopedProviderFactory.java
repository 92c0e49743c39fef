/*
 * Returns a new object on each get, chosen by id. Id 0 gives an ActivityInjectorFactory from the
 * ApplicationComponent's applicationComponent; any other id gives a SourceAdapter over the
 * WrapperModule's source.
 */
package app.di;

import javax.inject.Provider;
import app.wrap.SourceAdapter;
import app.wrap.WrapperModule;

/** Id 0 creates the activity injector factory; any other id adapts the module's source. */
public final class ScopedProviderFactory implements Provider {
  public final int id;
  /**
   * Its real type must match id. A WrapperModule with id 0 fails the ApplicationComponent cast
   * with ClassCastException.
   */
  public final Object module;

  public ScopedProviderFactory(
      Object module, int id) {
    this.id = id;
    this.module = module;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new ActivityInjectorFactory(((ApplicationComponent) module).applicationComponent);
      default:
        return new SourceAdapter(((WrapperModule) module).source);
    }
  }
}
