package app.module;

import app.api.NetworkClients;
import app.network.ConnectivityChecker;
import dagger.internal.Factory;

/**
 * Kind 1 provides the backend API (NetworkClients.api); kind 0 the connectivity checks of the app.
 */
public final class AppApiOrConnectivityCheckerFactory implements Factory {
    public final AppModule module;
    public final int kind;

    public AppApiOrConnectivityCheckerFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return NetworkClients.INSTANCE.getApi();
        }
        return new ConnectivityChecker(module.application);
    }
}
