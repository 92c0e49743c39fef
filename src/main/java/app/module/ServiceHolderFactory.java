/*
 * Creates ApiService from the Retrofit inside the RetrofitHolder the provider returns and wraps it
 * in a ServiceHolder; each get() call makes a new service proxy, and unlike
 * ServiceHolderAltFactory no response cache is added.
 */
package app.module;

import javax.inject.Provider;

import app.api.ApiService;
import app.retrofit.RetrofitHolder;
import app.service.ServiceHolder;
import dagger.internal.Factory;

/**
 * Provides the backend API of the graph's Retrofit.
 */
public final class ServiceHolderFactory implements Factory<ServiceHolder> {
    public final AppModule module;
    public final Provider<RetrofitHolder> retrofitProvider;
    public final int kind;

    public ServiceHolderFactory(AppModule module, Provider<RetrofitHolder> retrofitProvider, int kind) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.kind = kind;
    }

    @Override
    public ServiceHolder get() {
        return new ServiceHolder(retrofitProvider.get().retrofit.create(ApiService.class));
    }
}
