/*
 * Assigns seven dependency fields of a ListenerFragment from the providers of the stored
 * ApplicationComponent.
 */
package app.di;

import app.ui.listeners2.ListenerFragment;
import dagger.android.AndroidInjector;

/** Injects members of ListenerFragment. */
public final class ComponentMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  /**
   * The component is fixed here, and every later inject call reads the same providers.
   */
  public ComponentMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Other types fail this cast with ClassCastException before any field changes. A provider that
    // throws afterward leaves the earlier fields already set.
    ListenerFragment injected = (ListenerFragment) instance;
    injected.viewModelFactory = component.viewModelProviderFactoryProvider.get();
    injected.repository = component.repositoryProvider.get();
    injected.api = component.providesApiProvider.get();
    injected.sharedPreferences = component.sharedPreferencesProvider.get();
    injected.paginator = component.paginatorProvider.get();
    injected.appSession = component.appSessionProvider.get();
    injected.networkClient = component.networkClientProvider.get();
  }
}
