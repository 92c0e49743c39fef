/*
 * Assembles a Retrofit for the backend on each get(): the base URL comes from
 * AppModule.provideApiUrl and the HTTP client from the OkHttpClientHolder provider, responses are
 * parsed by lenient Gson, and calls can return RxJava 2 types. The result is wrapped in a
 * RetrofitHolder that ServiceHolderFactory and ServiceHolderAltFactory turn into ApiService
 * instances.
 */
package app.module;

import javax.inject.Provider;

import app.http.OkHttpClientHolder;
import app.retrofit.RetrofitHolder;
import com.google.gson.GsonBuilder;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the Retrofit of the backend, on the stored or built-in address.
 */
public final class RetrofitHolderFactory implements Factory<RetrofitHolder> {
    public final AppModule module;
    public final Provider<OkHttpClientHolder> clientProvider;

    public RetrofitHolderFactory(AppModule module, Provider<OkHttpClientHolder> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public RetrofitHolder get() {
        // Retrofit.Builder.baseUrl throws if the URL is malformed or its path does not end with
        // "/", so the module's value must keep a trailing slash; lenient Gson also accepts loosely
        // formed JSON that strict parsing rejects.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(module.provideApiUrl(module.application))
                .client(clientProvider.get().client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build();
        return new RetrofitHolder(retrofit);
    }
}
