/*
 * Fills the dependency fields of a HomeFragment2 from one ApplicationComponent, reading its
 * providers and two static helpers in the fixed order written. ShowSubcomponentFactory builds it,
 * and HomeProviderFactory supplies that factory.
 */
package app.di;

import app.home.HomeFragment2;
import app.session.SessionManager;
import dagger.android.AndroidInjector;

/** Injects members of HomeFragment2. */
public final class HomeMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public HomeMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A non-HomeFragment2 argument fails here with ClassCastException. After that, any provider
    // that throws stops the sequence with the earlier fields already assigned.
    HomeFragment2 injected = (HomeFragment2) instance;
    // stringList and sections are assigned first. Nothing below reads them, so the order only
    // decides which fields are set if a later provider throws.
    injected.stringList = component.stringListProvider.get();
    injected.sections = component.sectionsProvider.get();
    injected.appConfigManager = component.appConfigManagerProvider.get();
    component.featureEnabledProvider.get().booleanValue();
    injected.viewModelFactory = component.viewModelProviderFactoryProvider.get();
    injected.sharedPreferences = component.sharedPreferencesProvider.get();
    injected.api = component.providesApiProvider.get();
    injected.appLanguage = component.appLanguageProvider.get();
    injected.playerSource = component.playerSourceProvider.get();
    injected.appExecutors = component.appExecutorsProvider.get();
    ApplicationComponent.provideApplicationConfig(component);
    // provideNavigator is a static helper that takes the component, unlike the instance providers
    // used for the other fields.
    injected.navigator = ApplicationComponent.provideNavigator(component);
    injected.networkClient = component.networkClientProvider.get();
    injected.editor = component.editorProvider.get();
    // sharedPreferencesProvider was already read for sharedPreferences. Whether both fields get
    // one object depends on that provider's scope.
    injected.preferences = component.sharedPreferencesProvider.get();
    component.playerClickEnabledProvider.get().booleanValue();
    injected.appSession = component.appSessionProvider.get();
    injected.repository = component.repositoryProvider.get();
    injected.netConnect = component.netConnectProvider.get();
    String apiKey = component.apiKeyProvider.get();
    String baseUrl = component.baseUrlProvider.get();
    injected.paginator = component.paginatorProvider.get();
    SessionManager sessionManager = component.sessionManagerProvider.get();
    injected.internetConnectionUtil = component.internetConnectionUtilProvider.get();
    injected.deviceInfo = component.deviceInfoProvider.get();
    injected.appDataManager = component.appDataManagerProvider.get();
    injected.i18n = component.provideI18nProvider.get();
    String imageBaseUrl = component.imageBaseUrlProvider.get();
    String appSettings = component.appSettingsProvider.get();
    String navRoute = component.navRouteProvider.get();
    String languageCode = component.languageCodeProvider.get();
  }
}
