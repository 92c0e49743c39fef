/*
 * Sets three fields of a BaseVideoFragment (api, network change receiver, app session) from the
 * component's providers each time inject is called.
 */
package app.di;

import app.cast.controller.BaseVideoFragment;
import dagger.android.AndroidInjector;

/** Injects members of BaseVideoFragment, the same ones VideoMembersInjector sets on a VideoFragment. */
public final class BaseVideoFragmentInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public BaseVideoFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // The cast throws ClassCastException for any other object, so only BaseVideoFragment
        // instances may be passed.
        BaseVideoFragment injected = (BaseVideoFragment) instance;
        injected.api = component.providesApiProvider.get();
        injected.networkChangeReceiver = component.provideNetworkChangeReceiverProvider.get();
        injected.appSession = component.appSessionProvider.get();
    }
}
