/*
 * Creates a new OkHttpClient carrying AuthInterceptor on every get() call and hands it out inside
 * an OkHttpClientHolder, whose client RetrofitHolderFactory reads.
 */
package app.module;

import app.api.AuthInterceptor;
import app.http.OkHttpClientHolder;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * Provides the HTTP client of the backend requests, with the authorization header.
 */
public final class OkHttpClientHolderFactory implements Factory<OkHttpClientHolder> {
    public final AppModule module;
    public final int kind;

    public OkHttpClientHolderFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public OkHttpClientHolder get() {
        // Each call builds a separate client with its own interceptor instance.
        return new OkHttpClientHolder(new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).build());
    }
}
