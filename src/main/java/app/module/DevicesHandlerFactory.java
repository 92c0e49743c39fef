/*
 * Builds a DevicesHandler over the ApiClient the graph provides, resolving that client only when
 * get() runs.
 */
package app.module;

import javax.inject.Provider;

import com.welririo.ateia.ui.devices.DevicesHandler;
import dagger.internal.Factory;
import repository.ApiClient;

/**
 * Provides the account's devices over the media repository.
 */
public final class DevicesHandlerFactory implements Factory<DevicesHandler> {
    public final AppModule module;
    public final Provider<ApiClient> repositoryProvider;

    public DevicesHandlerFactory(AppModule module, Provider<ApiClient> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DevicesHandler get() {
        // Each call fetches the repository and makes a new handler, so handlers share one
        // repository only if its binding is scoped.
        return new DevicesHandler(repositoryProvider.get());
    }
}
