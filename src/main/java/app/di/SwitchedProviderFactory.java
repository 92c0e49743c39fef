package app.di;

import app.module.SourceModule;
import app.module.SourceWrapper;
import javax.inject.Provider;

/** Id 0 creates the bottom sheet injector factory; any other id wraps the module's source. */
public final class SwitchedProviderFactory implements Provider {
  public final int id;
  public final Object module;

  public SwitchedProviderFactory(Object module, int id) {
    this.id = id;
    this.module = module;
  }

  @Override
  public Object get() {
    // The module must match the id: id 0 needs an ApplicationComponent, any other id a
    // SourceModule. A mismatch throws ClassCastException.
    switch (id) {
      case 0:
        return new BottomSheetSubcomponentFactory(((ApplicationComponent) module).applicationComponent);
      default:
        return new SourceWrapper(((SourceModule) module).source);
    }
  }
}
