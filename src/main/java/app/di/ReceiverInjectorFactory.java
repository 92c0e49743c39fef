/*
 * Builds a member injector for a NetworksHiddenFragment: create throws if its argument is null or
 * of another type, then returns a NetworksHiddenMembersInjector bound to the component.
 */
package app.di;

import app.ui.browse.NetworksHiddenFragment;

import dagger.android.AndroidInjector;

public final class ReceiverInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public ReceiverInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object networkHidden) {
        ((NetworksHiddenFragment) networkHidden).getClass();
        return new NetworksHiddenMembersInjector(component);
    }
}
