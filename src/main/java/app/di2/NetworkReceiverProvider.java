/*
 * Creates a new NetworkChangeReceiver on each get() after a non-null check on module; it is not
 * registered with the system here.
 */
package app.di2;

import com.welririo.ateia.ui.receiver.NetworkChangeReceiver;

import dagger.internal.Factory;

public class NetworkReceiverProvider implements Factory {
    public final AdsDialogHandler module;

    public NetworkReceiverProvider(final AdsDialogHandler adsDialogHandler) {
        this.module = adsDialogHandler;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return new NetworkChangeReceiver();
    }
}
