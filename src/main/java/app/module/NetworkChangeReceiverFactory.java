package app.module;

import com.welririo.ateia.ui.receiver.NetworkChangeReceiver;
import dagger.internal.Factory;

/**
 * Provides the receiver that tells the screens about connectivity changes.
 */
public final class NetworkChangeReceiverFactory implements Factory<NetworkChangeReceiver> {
    public final AppModule module;

    public NetworkChangeReceiverFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public NetworkChangeReceiver get() {
        return new NetworkChangeReceiver();
    }
}
