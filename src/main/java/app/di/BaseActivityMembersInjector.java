package app.di;

import app.data.ApiRepository;
import app.session.ConnectionMonitor;
import app.session.SessionManager;
import com.welririo.ateia.ui.base.BaseActivity;
import dagger.android.AndroidInjector;

/** Injects members of BaseActivity. */
public final class BaseActivityMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public BaseActivityMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Several results are dropped or kept local (api, navigator, ready, netConnect,
    // sessionManager), but every call still runs, in this order.
    BaseActivity injected = (BaseActivity) instance;
    injected.appExecutors = component.appExecutorsProvider.get();
    injected.networkChangeReceiver = component.provideNetworkChangeReceiverProvider.get();
    injected.myPackageInfo = component.provideMyPackageInfoProvider.get();
    injected.applicationInfo = component.provideApplicationInfoProvider.get();
    // Unboxing here and at readyProvider throws NullPointerException on a null Boolean.
    injected.isDebug = component.providesIsDebugProvider.get().booleanValue();
    ApiRepository api = component.providesApiProvider.get();
    injected.repository = component.repositoryProvider.get();
    ApplicationComponent.provideNavigator(component);
    component.readyProvider.get().booleanValue();
    injected.paginator = component.paginatorProvider.get();
    injected.appSession = component.appSessionProvider.get();
    ConnectionMonitor netConnect = component.netConnectProvider.get();
    SessionManager sessionManager = component.sessionManagerProvider.get();
    injected.sharedPreferences = component.sharedPreferencesProvider.get();
    injected.editor = component.editorProvider.get();
    injected.viewModelFactory = component.viewModelProviderFactoryProvider.get();
  }
}
