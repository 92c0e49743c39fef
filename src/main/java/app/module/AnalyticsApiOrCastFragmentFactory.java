package app.module;

import app.di2.ServiceProvider;
import javax.inject.Provider;

/**
 * Kind 1 provides a backend API that sends the signed-in account's headers
 * (NetworkClients.createApi); kind 0 the cast fragment of the application (app.di2.ServiceProvider).
 */
public final class AnalyticsApiOrCastFragmentFactory extends ServiceProvider {
    public AnalyticsApiOrCastFragmentFactory(AppModule module, Provider<?> provider, int kind) {
        super(module, provider, kind);
    }
}
