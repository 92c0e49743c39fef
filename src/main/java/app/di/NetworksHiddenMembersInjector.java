package app.di;

import app.ui.browse.NetworksHiddenFragment;
import dagger.android.AndroidInjector;

/** Injects members of NetworksHiddenFragment, as the graph's injector factory of that screen does. */
public final class NetworksHiddenMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public NetworksHiddenMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        component.networksHiddenFragmentInjector.inject((NetworksHiddenFragment) instance);
    }
}
