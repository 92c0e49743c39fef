/*
 * Derives a caching variant of the backend API. It takes the graph's Retrofit, rebuilds its
 * OkHttpClient with a disk cache in the "responses" folder of the app cache directory, and creates
 * ApiService on that copy; newBuilder() returns altered copies, so the shared Retrofit and client
 * stay as they were.
 */
package app.module;

import java.io.File;
import javax.inject.Provider;

import app.api.ApiService;
import app.retrofit.RetrofitHolder;
import app.service.ServiceHolderAlt;
import dagger.internal.Factory;
import okhttp3.Cache;
import retrofit2.Retrofit;

/**
 * Provides a backend API of the graph's Retrofit whose client keeps answers in the response cache.
 */
public final class ServiceHolderAltFactory implements Factory<ServiceHolderAlt> {
    public final AppModule module;
    public final Provider<RetrofitHolder> retrofitProvider;

    public ServiceHolderAltFactory(AppModule module, Provider<RetrofitHolder> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ServiceHolderAlt get() {
        Retrofit retrofit = retrofitProvider.get().retrofit;
        // 30 * 1024 * 1024L is 31,457,280 bytes; the L suffix keeps the product in long
        // arithmetic.
        Cache cache = new Cache(new File(module.application.getCacheDir(), "responses"), 30 * 1024 * 1024L);
        Retrofit cached = retrofit.newBuilder()
                .client(((okhttp3.OkHttpClient) retrofit.callFactory()).newBuilder().cache(cache).build())
                .build();
        return new ServiceHolderAlt(cached.create(ApiService.class));
    }
}
