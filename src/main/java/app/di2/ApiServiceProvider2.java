/*
 * Builds network-facing objects for injection, chosen by caseIndex. Case 0 returns a new
 * DataSource. Any other index derives an OkHttp client from the shared NetworkClients.httpClient
 * with AuthInterceptor and 60-second timeouts, then rebuilds retrofitOffline around that client to
 * create an ApiService. Each get() constructs new objects.
 */
package app.di2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import h9.DataSource;
import dagger.internal.Factory;
import app.api.ApiService;
import app.api.AuthInterceptor;
import app.api.NetworkClients;

public final class ApiServiceProvider2 implements Factory {
    public final AdsDialogHandler module;
    public final int caseIndex;

    public ApiServiceProvider2(final AdsDialogHandler adsDialogHandler, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = adsDialogHandler;
    }

    @Override
    public final Object get() {
        switch(this.caseIndex) {
            case 0:
                // getClass() throws NullPointerException when module is null, so a missing module
                // fails before anything is built.
                this.module.getClass();
                return new DataSource();
            
            default:
                this.module.getClass();
                // newBuilder starts from the shared client's settings, so the interceptor and
                // timeouts added below change only this copy, not NetworkClients.httpClient.
                OkHttpClient.Builder builder = NetworkClients.httpClient.newBuilder();
                builder.addInterceptor(new AuthInterceptor());
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout(60L, timeUnit);
                builder.readTimeout(60L, timeUnit);
                builder.writeTimeout(60L, timeUnit);
                OkHttpClient client = builder.build();
                Retrofit retrofitOffline = NetworkClients.retrofitOffline;
                retrofitOffline.getClass();
                // Base URL and converters come from retrofitOffline; only the HTTP client is
                // replaced.
                Retrofit.Builder restBuilder = retrofitOffline.newBuilder();
                restBuilder.client(client);
                ApiService apiService = restBuilder.build().create(ApiService.class);
                // Throws NullPointerException rather than handing a null service to the injector.
                dagger.internal.Preconditions.checkNotNullFromProvides(apiService);
                return apiService;
            
        }
    }
}
