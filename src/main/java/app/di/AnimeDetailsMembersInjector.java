/*
 * Fills the dependency fields of an AnimeDetailsActivity from the providers of one
 * ApplicationComponent. AnimeDetailsSubcomponentFactory builds it, and the caller then passes the
 * activity to inject.
 */
package app.di;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import app.config.AppConfigManager;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import dagger.android.AndroidInjector;

/** Injects members of AnimeDetailsActivity. */
public final class AnimeDetailsMembersInjector implements AndroidInjector {
  /**
   * This is the shared source of every provider read in inject. It is set once in the constructor
   * and never replaced.
   */
  public final ApplicationComponent component;

  public AnimeDetailsMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Any other type fails this cast with ClassCastException before a field is written. Fields are
    // then set in order, so a provider that throws leaves the earlier fields set and the later
    // ones unchanged.
    AnimeDetailsActivity injected = (AnimeDetailsActivity) instance;
    injected.relatedAdapter = component.relatedAdapterProvider.get();
    injected.viewModelFactory = component.viewModelProviderFactoryProvider.get();
    injected.navigator = ApplicationComponent.provideNavigator(component);
    SharedPreferences.Editor editor = component.editorProvider.get();
    injected.progressRepository = component.networkClientProvider.get();
    injected.sourceAdapter = component.provideWorkManagerProvider.get();
    AppConfigManager appConfigManager = component.appConfigManagerProvider.get();
    // Unboxes the provided Boolean, so a null from readyProvider throws NullPointerException.
    injected.ready = component.readyProvider.get().booleanValue();
    injected.preferences = component.sharedPreferencesProvider.get();
    injected.favoriteRepository = component.paginatorProvider.get();
    injected.settings = component.appSessionProvider.get();
    // paginatorProvider is asked again here, after favoriteRepository. Whether both fields get the
    // same object depends on that provider's scope.
    injected.commentRepository = component.paginatorProvider.get();
    injected.repository = component.providesApiProvider.get();
    injected.vpnDetected = component.providesIsDebugProvider.get().booleanValue();
    injected.suspiciousApp = component.provideMyPackageInfoProvider.get();
    ApplicationInfo info = component.provideApplicationInfoProvider.get();
    injected.viewState = component.appExecutorsProvider.get();
  }
}
