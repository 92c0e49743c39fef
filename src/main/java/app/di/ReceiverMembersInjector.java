/*
 * Fills a NetworksFragment's injected fields from the application component's providers. inject
 * casts its argument, so any other object throws ClassCastException.
 */
package app.di;

import app.ui.browse.NetworksFragment;

import dagger.android.AndroidInjector;

public final class ReceiverMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public ReceiverMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        injectNetworksFragment((NetworksFragment) instance);
    }

    /**
     * Sets three fields, each from its own provider's get, and returns the same instance it was
     * given.
     */
    private NetworksFragment injectNetworksFragment(
            NetworksFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
        instance.networkAdapter = component.historyProvider.get();
        instance.filters = component.movieDetailRepositoryProvider.get();
        return instance;
    }
}
