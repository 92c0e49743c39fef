/*
 * Builds a backend ApiService whose OkHttp client adds the authorization header to each request.
 */
package app.module;

import app.api.ApiService;
import app.api.AuthInterceptor;
import app.api.NetworkClients;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * Provides a backend API whose requests carry the authorization header (AuthInterceptor).
 */
public class AuthApiFactory implements Factory<ApiService> {
    public final AppModule module;

    public AuthApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        // newBuilder copies the shared client's settings, so the extra interceptor sits only on
        // this copy and the shared httpClient is left unchanged.
        OkHttpClient client = NetworkClients.httpClient.newBuilder()
                .addInterceptor(new AuthInterceptor())
                .build();
        // The shared Retrofit is rebuilt around the new client, so each get() makes a new service.
        return NetworkClients.INSTANCE.getRetrofit().newBuilder().client(client).build().create(ApiService.class);
    }
}
