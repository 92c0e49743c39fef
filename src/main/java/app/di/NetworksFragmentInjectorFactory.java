package app.di;

import app.ui.browse.NetworksFragment;

/**
 * The injector factory of NetworksFragment: ReceiverMembersInjector sets the screen's fields from
 * the graph.
 */
public final class NetworksFragmentInjectorFactory extends ScreenInjectorFactory<NetworksFragment> {

    public NetworksFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(NetworksFragment instance) {
        new ReceiverMembersInjector(component).inject(instance);
    }
}
