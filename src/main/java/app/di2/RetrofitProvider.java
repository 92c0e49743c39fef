/*
 * Supplies one of two services by caseIndex. Case 0 copies the shared OkHttp client, adds a
 * logging interceptor and 60-second timeouts, and rebuilds NetworkClients.retrofit around it to
 * create an ApiService. Any other index returns the static ServiceLocator.service.
 */
package app.di2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import c3.NetworkModule;
import dv.Cache;
import retrofit2.Retrofit;
import app.api.NetworkClients;
import okhttp3.logging.HttpLoggingInterceptor;
import bv.ServiceLocator;
import dagger.internal.Factory;
import wu.ServiceApi;
import wu.ServiceHolder;
import app.api.ApiService;

public final class RetrofitProvider implements Factory {
    /**
     * AdsDialogHandler when caseIndex is 0, NetworkModule otherwise; a mismatch throws
     * ClassCastException in get().
     */
    public final Object target;
    public final int caseIndex;

    public RetrofitProvider(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch(this.caseIndex) {
            case 0:
                ((AdsDialogHandler)this.target).getClass();
                // newBuilder works on a copy, so NetworkClients.httpClient keeps its own
                // interceptors and timeouts.
                OkHttpClient.Builder builder = NetworkClients.httpClient.newBuilder();
                builder.addInterceptor(new HttpLoggingInterceptor());
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout(60L, timeUnit);
                builder.readTimeout(60L, timeUnit);
                builder.writeTimeout(60L, timeUnit);
                OkHttpClient client = builder.build();
                // Starts from NetworkClients.retrofit, not retrofitOffline as ApiServiceProvider2
                // does, so the two ApiService instances can differ in base setup.
                Retrofit retrofit = NetworkClients.retrofit;
                // Throws NullPointerException if the static Retrofit has not been set.
                retrofit.getClass();
                Retrofit.Builder restBuilder = retrofit.newBuilder();
                restBuilder.client(client);
                ApiService apiService = restBuilder.build().create(ApiService.class);
                dagger.internal.Preconditions.checkNotNullFromProvides(apiService);
                return apiService;
            
            default:
                ((NetworkModule)this.target).getClass();
                Cache cache = ServiceHolder.cache;
                // A shared static, so repeated calls return the same object; null throws on the
                // next line.
                ServiceApi serviceApi = ServiceLocator.service;
                dagger.internal.Preconditions.checkNotNullFromProvides(serviceApi);
                return serviceApi;
            
        }
    }
}
