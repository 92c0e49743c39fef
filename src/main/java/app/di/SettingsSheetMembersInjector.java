/*
 * Fills the fields of a SettingsBottomSheetDialogFragment from the stored component.
 * SubcomponentFactorySwitch builds it when its id is 0.
 */
package app.di;

import repository.ApiClient;
import dagger.android.AndroidInjector;
import ui.favorites.SettingsBottomSheetDialogFragment;

/** Injects members of SettingsBottomSheetDialogFragment. */
public final class SettingsSheetMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public SettingsSheetMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A wrong type fails this cast with ClassCastException before any assignment. Later fields
    // stay unset if an earlier provider throws.
    SettingsBottomSheetDialogFragment injected = (SettingsBottomSheetDialogFragment) instance;
    injected.viewModelFactory = component.viewModelProviderFactoryProvider.get();
    injected.playerSource = component.playerSourceProvider.get();
    // navigator comes from the static provideNavigator helper, which takes the component, not from
    // a provider field.
    injected.navigator = ApplicationComponent.provideNavigator(component);
    ApiClient api = component.providesApiProvider.get();
    injected.appSession = component.appSessionProvider.get();
    injected.repository = component.repositoryProvider.get();
  }
}
