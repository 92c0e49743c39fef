package app.module;

import app.di2.NetworkReceiverProvider;

/**
 * Provides the receiver that tells the screens about connectivity changes (app.di2.NetworkReceiverProvider).
 */
public final class NetworkChangeReceiverFactory extends NetworkReceiverProvider {
    public NetworkChangeReceiverFactory(AppModule module) {
        super(module);
    }
}
