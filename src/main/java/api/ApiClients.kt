package api

import app.api.NetworkClients
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * The shared client and adapter of NetworkClients under the names the app.di2 providers use. There is
 * one client builder and one adapter: whichever caller finishes the client first (the logging
 * interceptor marks it) does so for all, and every adapter name reads the adapter built last.
 */
object ApiClients {
    val httpClient: OkHttpClient get() = NetworkClients.httpClient
    val clientBuilder: OkHttpClient.Builder get() = NetworkClients.clientBuilder
    val loggingInterceptor: HttpLoggingInterceptor get() = NetworkClients.loggingInterceptor
    val mainBuilder: Retrofit.Builder get() = NetworkClients.retrofitBuilder
    val baseBuilder: Retrofit.Builder get() = NetworkClients.retrofitBuilder
    val secondaryBuilder: Retrofit.Builder get() = NetworkClients.retrofitBuilder

    var restAdapter: Retrofit
        get() = NetworkClients.retrofit
        set(value) {
            NetworkClients.retrofit = value
        }
    val mainAdapter: Retrofit get() = restAdapter
    val secondaryAdapter: Retrofit get() = restAdapter
}
