/*
 * Fills the dependency fields of a SplashActivity from the stored component, in the order written.
 * SplashSubcomponentFactory builds it.
 */
package app.di;

import session.AppSession;
import com.welririo.ateia.ui.splash.SplashActivity;
import dagger.android.AndroidInjector;

/** Injects members of SplashActivity. */
public final class SplashMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public SplashMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A wrong type fails the cast with ClassCastException before any field is set.
    SplashActivity injected = (SplashActivity) instance;
    // layoutBinding is the result of the static provideApplicationConfig helper, called with the
    // component rather than read from a provider field.
    injected.layoutBinding = ApplicationComponent.provideApplicationConfig(component);
    injected.appConfig = component.appSessionProvider.get();
    injected.launchState = component.netConnectProvider.get();
    AppSession sessionManager = component.sessionManagerProvider.get();
    injected.viewModelFactory = component.viewModelProviderFactoryProvider.get();
    injected.detectedApp = component.provideMyPackageInfoProvider.get();
    String installSource = component.installSourceProvider.get();
    // Unboxes the provided Boolean. A null result throws NullPointerException and leaves the
    // remaining fields unset.
    injected.vpnActive = component.providesIsDebugProvider.get().booleanValue();
    injected.preferences = component.sharedPreferencesProvider.get();
    injected.preferencesEditor = component.editorProvider.get();
    injected.viewModel = component.appExecutorsProvider.get();
    injected.remoteConfig = component.remoteConfigProvider.get();
    injected.settingsStore = component.settingsStoreProvider.get();
  }
}
