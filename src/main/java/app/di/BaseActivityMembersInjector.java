/*
 * Sets the dependency fields of a BaseActivity from the providers of one ApplicationComponent, in
 * the order written. BaseActivitySubcomponentFactory creates it when its id is 0.
 */
package app.di;

import repository.ApiClient;
import app.session.LaunchState;
import session.AppSession;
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
    // Any instance that is not a BaseActivity fails this cast with ClassCastException before a
    // field is assigned.
    BaseActivity injected = (BaseActivity) instance;
    injected.appExecutors = component.appExecutorsProvider.get();
    injected.networkChangeReceiver = component.provideNetworkChangeReceiverProvider.get();
    injected.myPackageInfo = component.provideMyPackageInfoProvider.get();
    injected.applicationInfo = component.provideApplicationInfoProvider.get();
    // booleanValue unboxes the provided Boolean, so a null result throws NullPointerException and
    // leaves the fields below unset.
    injected.isDebug = component.providesIsDebugProvider.get().booleanValue();
    ApiClient api = component.providesApiProvider.get();
    injected.repository = component.repositoryProvider.get();
    ApplicationComponent.provideNavigator(component);
    component.readyProvider.get().booleanValue();
    injected.paginator = component.paginatorProvider.get();
    injected.appSession = component.appSessionProvider.get();
    LaunchState netConnect = component.netConnectProvider.get();
    AppSession sessionManager = component.sessionManagerProvider.get();
    injected.sharedPreferences = component.sharedPreferencesProvider.get();
    // editor and sharedPreferences come from separate providers, and nothing here ties the editor
    // to the injected preferences instance.
    injected.editor = component.editorProvider.get();
    injected.viewModelFactory = component.viewModelProviderFactoryProvider.get();
  }
}
