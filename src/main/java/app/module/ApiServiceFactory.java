/*
 * Dagger factory that returns the backend ApiService from the NetworkClients singleton instead of
 * building a Retrofit service itself.
 */
package app.module;

import app.api.ApiService;
import app.api.NetworkClients;
import dagger.internal.Factory;

/**
 * Provides the backend API (NetworkClients.api).
 */
public class ApiServiceFactory implements Factory<ApiService> {
    public final AppModule module;

    public ApiServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return NetworkClients.INSTANCE.getApi();
    }
}
