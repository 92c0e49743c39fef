/*
 * Builds the shared HTTP stack once, when the object is first used: a plain OkHttp client with
 * AppInterceptor, a 30 MiB response cache, and several Retrofit instances that differ mainly in
 * base URL, all using RxJava2 call adapters and Gson converters. The main Retrofit's base URL is
 * read from Firebase Remote Config, and its cached, intercepted OkHttp client is not attached
 * during init. The api getter finishes clientBuilder the first time it runs, then rebuilds
 * retrofit on that client. createApi instead starts from httpClient, adds an ad header interceptor
 * and copies retrofit onto the resulting client.
 */
package app.api

import androidx.annotation.NonNull
import com.welririo.ateia.EasyPlexApp
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.gson.GsonBuilder
import managers.AdManager
import session.AppSession
import app.session.PreferenceHolder
import retrofit2.Retrofit
import interceptors.AppInterceptor
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.logging.HttpLoggingInterceptor
import org.jetbrains.annotations.NotNull
import app.listeners.AppUtils
import util.Constants
import java.io.File
import java.util.concurrent.TimeUnit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

object NetworkClients {

    /**
     * Has only AppInterceptor(1), with no cache or custom timeouts; createApi derives its clients
     * from it.
     */
    @JvmField
    val httpClient: OkHttpClient
    val retrofitBuilder: Retrofit.Builder
    val offlineRetrofitBuilder: Retrofit.Builder
    val cacheRetrofitBuilder: Retrofit.Builder
    /**
     * Until the api getter first runs, this is built without a client, so Retrofit supplies a
     * default OkHttpClient; the getter then replaces it once.
     */
    lateinit var retrofit: Retrofit
    val offlineRetrofit: Retrofit
    val cacheRetrofit: Retrofit
    val defaultRetrofit: Retrofit
    val loggingInterceptor: HttpLoggingInterceptor
    /**
     * Holds the cache, interceptors and timeouts, but is only built inside the api getter.
     */
    val clientBuilder: OkHttpClient.Builder

    init {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(AppInterceptor(1))
        httpClient = builder.build()

        AppSession()
        PreferenceHolder()
        AdManager()

        val cacheDirectory = File(EasyPlexApp.appContext.cacheDir, "responses")
        // 30 × 1024 × 1024 = 31,457,280 bytes; only clientBuilder uses this cache.
        val cacheSize = 30 * 1024 * 1024L // 30 MiB
        val cache = Cache(cacheDirectory, cacheSize)

        // Lenient parsing is used only by the main retrofit; every other builder uses
        // GsonConverterFactory's default Gson.
        val gson = GsonBuilder().setLenient().create()

        retrofitBuilder = Retrofit.Builder().apply {
            val appUrl = Constants.APP_URL

            // The base URL comes from remote config, with the built-in one as fallback
            val remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java)
            val configUrl = remoteConfig.get(RemoteConfigComponent.DEFAULT_NAMESPACE).getString("apiUrl")

            // An empty value selects Constants.BASE_URL, the same URL defaultRetrofit uses; a
            // value Retrofit can't parse, or one whose path lacks a trailing slash, makes baseUrl
            // throw IllegalArgumentException during init.
            if (configUrl.isNotEmpty()) {
                this.baseUrl(configUrl)
            } else {
                this.baseUrl(Constants.BASE_URL)
            }
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            if (gson == null) {
                throw NullPointerException("gson == null")
            }
            addConverterFactory(GsonConverterFactory.create(gson))
        }

        offlineRetrofitBuilder = Retrofit.Builder().apply {
            baseUrl(Constants.OFFLINE_BASE_URL)
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create())
        }

        val extraRetrofitBuilder = Retrofit.Builder().apply {
            baseUrl(Constants.EXTRA_BASE_URL)
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create())
        }

        cacheRetrofitBuilder = Retrofit.Builder().apply {
            baseUrl(Constants.CACHE_BASE_URL)
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create())
        }

        val defaultRetrofitBuilder = Retrofit.Builder().apply {
            baseUrl(Constants.BASE_URL)
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create())
        }

        retrofit = retrofitBuilder.build()
        defaultRetrofit = defaultRetrofitBuilder.build()
        offlineRetrofit = offlineRetrofitBuilder.build()
        extraRetrofitBuilder.build()
        cacheRetrofit = cacheRetrofitBuilder.build()

        // Level NONE means it logs nothing; the api getter uses its presence as a marker that
        // setup has already run.
        loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)

        clientBuilder = OkHttpClient.Builder().apply {
            // The network interceptor only sees responses fetched from the network and rewrites
            // their headers before the cache stores them. The application interceptor runs before
            // the cache lookup, so the request headers it sets decide whether the cache is used.
            addNetworkInterceptor(CacheInterceptor())
            addInterceptor(OfflineCacheInterceptor())
            // Five minutes each; the api getter later lowers only the connect timeout.
            connectTimeout(5L, TimeUnit.MINUTES)
            readTimeout(5L, TimeUnit.MINUTES)
            writeTimeout(5L, TimeUnit.MINUTES)
            retryOnConnectionFailure(true)
            followRedirects(true)
            followSslRedirects(true)
            cache(cache)
        }
    }

    /** The offline Retrofit again, under the name app.di2's providers read. */
    @JvmField
    val retrofitOffline: Retrofit = offlineRetrofit

    /**
     * The client setup runs only on the first read. Every read returns a new ApiService proxy from
     * retrofit.create.
     */
    @JvmStatic
    val api: ApiService
        get() {
            // The client is finished and attached only once; the logging interceptor marks that it was done
            if (!clientBuilder.interceptors().contains(loggingInterceptor)) {
                clientBuilder.addInterceptor(loggingInterceptor)
                // Overrides the 5-minute connect timeout with 20 seconds; read and write stay at 5
                // minutes.
                clientBuilder.connectTimeout(20L, TimeUnit.SECONDS)
                clientBuilder.addNetworkInterceptor(SessionInterceptor())
                val client = clientBuilder.build()
                // retrofitBuilder is shared, so any later build from it also uses this client.
                retrofitBuilder.client(client)
                retrofit = retrofitBuilder.build()
            }
            return retrofit.create(ApiService::class.java)
        }

    @JvmStatic
    fun createApi(adManager: AdManager): ApiService {
        val builder = httpClient.newBuilder()
        // Application interceptors run in the order they are added, so this one runs after
        // AppInterceptor.
        builder.addInterceptor(AdHeaderInterceptor(adManager))
        val client = builder.build()
        // newBuilder keeps retrofit's base URL, converters and call adapters; only the client is
        // replaced.
        val b = retrofit.newBuilder()
        b.client(client)
        return b.build().create(ApiService::class.java)
    }

    /** Makes responses cacheable for a minute unless the server already allows caching. */
    class CacheInterceptor : Interceptor {
        @NotNull
        override fun intercept(@NonNull chain: Interceptor.Chain): Response {
            // Any chain that is not a RealInterceptorChain makes this cast throw
            // ClassCastException.
            val realChain = chain as RealInterceptorChain
            val response = realChain.proceed(realChain.request())
            val responseCacheControl = response.header("Cache-Control", null)
            // A missing header, or one such as "no-cache, max-age=0", gets rewritten; "public,
            // max-age=300" is returned unchanged.
            return if (responseCacheControl == null || responseCacheControl.contains("no-store")
                            || responseCacheControl.contains("no-cache")
                            || responseCacheControl.contains("must-revalidate")
                            || responseCacheControl.contains("max-age=0")
            ) {
                Timber.d("Response cache applied")
                val builder = response.newBuilder()
                builder.removeHeader("Pragma")
                builder.header("Cache-Control", "public, max-age=60")
                builder.build()
            } else {
                Timber.d("Response cache not applied")
                response
            }
        }
    }

    /** Serves requests from the cache only while there is no network. */
    class OfflineCacheInterceptor : Interceptor {
        @NotNull
        override fun intercept(@NonNull chain: Interceptor.Chain): Response {
            val realChain = chain as RealInterceptorChain
            var request = realChain.request()
            // Network availability is checked again on every request.
            if (!AppUtils.isNetworkAvailable(EasyPlexApp.appContext)) {
                Timber.d("Offline cache applied")
                val builder = request.newBuilder()
                builder.removeHeader("Pragma")
                // 2,419,200 s = 28 days of accepted staleness; with only-if-cached, OkHttp answers
                // 504 when nothing is cached instead of going to the network.
                builder.header("Cache-Control", "public, only-if-cached, max-stale=2419200")
                request = builder.build()
            } else {
                Timber.d("Offline cache not applied")
            }
            return realChain.proceed(request)
        }
    }
}
