package app.di;

import app.ui.browse.NetworksHiddenFragment;

/**
 * The injector factory of NetworksHiddenFragment: SettingsMembersInjector sets the screen's
 * injected fields from the graph.
 */
public final class NetworksHiddenFragmentInjectorFactory extends ScreenInjectorFactory<NetworksHiddenFragment> {

    public NetworksHiddenFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(NetworksHiddenFragment instance) {
        new SettingsMembersInjector(component).inject(instance);
    }
}
