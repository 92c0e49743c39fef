package app.api

import androidx.annotation.NonNull
import com.welririo.ateia.EasyPlexApp
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.gson.GsonBuilder
import data.AdManager
import data.AppSession
import data.PreferenceHolder
import ez.b0_2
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

object NetworkClients {

    val httpClient: OkHttpClient
    val retrofitBuilder: b0_2.b_2
    val offlineRetrofitBuilder: b0_2.b_2
    val cacheRetrofitBuilder: b0_2.b_2
    lateinit var retrofit: b0_2
    val offlineRetrofit: b0_2
    val cacheRetrofit: b0_2
    val defaultRetrofit: b0_2
    val loggingInterceptor: HttpLoggingInterceptor
    val clientBuilder: OkHttpClient.Builder

    /**
     * Runs once, on first access to NetworkClients, so EasyPlexApp.appContext has to be usable by
     * then because the response cache directory is read from it.
     */
    init {
        val builder = OkHttpClient.Builder()
        builder.a(AppInterceptor(1))
        httpClient = OkHttpClient(builder)

        AppSession()
        PreferenceHolder()
        AdManager()

        val cacheDirectory = File(EasyPlexApp.appContext.cacheDir, "responses")
        val cacheSize = 30 * 1024 * 1024L // 30 MiB
        val cache = Cache(cacheDirectory, cacheSize)

        val gson = GsonBuilder().setLenient().create()

        retrofitBuilder = b0_2.b_2().apply {
            val appUrl = Constants.APP_URL

            // The base URL comes from remote config, with the built-in one as fallback
            val remoteConfig = FirebaseApp.d().b(RemoteConfigComponent::class.java)
            val configUrl = remoteConfig.c().b()

            if (configUrl.isNotEmpty()) {
                this.c(configUrl)
            } else {
                this.c(Constants.BASE_URL)
            }
            a(qp.g_2())
            if (gson == null) {
                throw NullPointerException("gson == null")
            }
            b(fz.a_2(gson))
        }

        offlineRetrofitBuilder = b0_2.b_2().apply {
            c(Constants.OFFLINE_BASE_URL)
            a(qp.g_2())
            b(fz.a_2.c())
        }

        val extraRetrofitBuilder = b0_2.b_2().apply {
            c(Constants.EXTRA_BASE_URL)
            a(qp.g_2())
            b(fz.a_2.c())
        }

        cacheRetrofitBuilder = b0_2.b_2().apply {
            c(Constants.CACHE_BASE_URL)
            a(qp.g_2())
            b(fz.a_2.c())
        }

        val defaultRetrofitBuilder = b0_2.b_2().apply {
            c(Constants.BASE_URL)
            a(qp.g_2())
            b(fz.a_2.c())
        }

        // retrofit is built here from retrofitBuilder before any client is attached; api replaces
        // it on its first call, which is why it is a var.
        retrofit = retrofitBuilder.d()
        defaultRetrofit = defaultRetrofitBuilder.d()
        offlineRetrofit = offlineRetrofitBuilder.d()
        extraRetrofitBuilder.d()
        cacheRetrofit = cacheRetrofitBuilder.d()

        loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.b(HttpLoggingInterceptor.Level.NONE)

        clientBuilder = OkHttpClient.Builder().apply {
            b(CacheInterceptor())
            a(OfflineCacheInterceptor())
            c(5L, TimeUnit.MINUTES)
            d(5L, TimeUnit.MINUTES)
            e(5L, TimeUnit.MINUTES)
            f = true
            j = true
            i = true
            l = cache
        }
    }

    val api: ApiService
        get() {
            // The client is finished and attached only once; the logging interceptor marks that it was done
            if (!clientBuilder.c.contains(loggingInterceptor)) {
                clientBuilder.a(loggingInterceptor)
                clientBuilder.c(20L, TimeUnit.SECONDS)
                clientBuilder.b(SessionInterceptor())
                val client = OkHttpClient(clientBuilder)
                retrofitBuilder.b = client
                retrofit = retrofitBuilder.d()
            }
            return retrofit.b(ApiService::class.java)
        }

    /**
     * Each call builds a new client from httpClient, so it carries AppInterceptor(1) and the
     * AdHeaderInterceptor but none of the cache, logging or session interceptors on clientBuilder.
     * The builder is seeded from whatever retrofit holds at call time.
     */
    fun createApi(adManager: AdManager): ApiService {
        val builder = httpClient.b()
        builder.a(AdHeaderInterceptor(adManager))
        val client = OkHttpClient(builder)
        val b = b0_2.b_2(retrofit)
        b.b = client
        return b.d().b(ApiService::class.java)
    }

    /** Makes responses cacheable for a minute unless the server already allows caching. */
    class CacheInterceptor : Interceptor {
        @NotNull
        override fun intercept(@NonNull chain: Interceptor.Chain): Response {
            val realChain = chain as RealInterceptorChain
            val response = realChain.a(realChain.e)
            val responseCacheControl = response.h("Cache-Control", null)
            // A missing Cache-Control, or one containing no-store, no-cache, must-revalidate or
            // max-age=0, takes the rewrite branch, so even a server's no-store is replaced by
            // public, max-age=60; max-age=300 passes unchanged. The matches are case-sensitive
            // substring checks.
            return if (responseCacheControl == null || responseCacheControl.contains("no-store")
                            || responseCacheControl.contains("no-cache")
                            || responseCacheControl.contains("must-revalidate")
                            || responseCacheControl.contains("max-age=0")
            ) {
                hz.a_2.a.f("Response cache applied")
                val builder = response.i()
                builder.f.f("Pragma")
                builder.f.g("Cache-Control", "public, max-age=60")
                builder.c()
            } else {
                hz.a_2.a.f("Response cache not applied")
                response
            }
        }
    }

    /** Serves requests from the cache only while there is no network. */
    class OfflineCacheInterceptor : Interceptor {
        @NotNull
        override fun intercept(@NonNull chain: Interceptor.Chain): Response {
            val realChain = chain as RealInterceptorChain
            var request = realChain.e
            // max-stale is in seconds, so 2419200 s accepts a cached copy up to 28 days stale.
            // With only-if-cached and no cached copy, OkHttp answers with a 504 instead of going
            // to the network.
            if (!AppUtils.isNetworkAvailable(EasyPlexApp.appContext)) {
                hz.a_2.a.f("Offline cache applied")
                val builder = request.b()
                builder.h("Pragma")
                builder.d("Cache-Control", "public, only-if-cached, max-stale=2419200")
                request = builder.b()
            } else {
                hz.a_2.a.f("Offline cache not applied")
            }
            return realChain.a(request)
        }
    }
}
