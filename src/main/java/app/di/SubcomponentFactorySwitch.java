/*
 * Builds the members injector chosen by the id fixed at construction: 0 gives a
 * SettingsSheetMembersInjector and every other value a BaseVideoFragmentInjector, both bound to
 * the stored component.
 */
package app.di;

import java.util.Objects;

import app.cast.controller.BaseVideoFragment;
import dagger.android.AndroidInjector;
import ui.favorites.SettingsBottomSheetDialogFragment;

/** Id 0 creates the settings sheet injector; any other id the BaseVideoFragment injector. */
public final class SubcomponentFactorySwitch implements AndroidInjector.Factory {
  public final int id;
  public final ApplicationComponent component;

  public SubcomponentFactorySwitch(ApplicationComponent component, int id) {
    this.id = id;
    this.component = component;
  }

  @SuppressWarnings("unchecked")
  @Override
  public AndroidInjector create(Object instance) {
    // BaseVideoProviderFactory passes 1 and reaches default, as any id but 0 does.
    switch (id) {
      case 0:
        {
          // A null instance passes the cast and is then rejected by requireNonNull. A wrong type
          // fails the cast first.
          SettingsBottomSheetDialogFragment fragment = (SettingsBottomSheetDialogFragment) instance;
          Objects.requireNonNull(fragment);
          return new SettingsSheetMembersInjector(component);
        }
      default:
        {
          BaseVideoFragment fragment = (BaseVideoFragment) instance;
          Objects.requireNonNull(fragment);
          return new BaseVideoFragmentInjector(component);
        }
    }
  }
}
