/*
 * A Dagger factory. Index 0 creates an ApiService on a per-call copy of the shared OkHttp client
 * and Retrofit adapter. Any other index returns the Application from the provider in module,
 * exposed as a Context through provideContext.
 */
package app.di2

import android.app.Application
import android.content.Context
import app.api.ApiService
import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider
import java.util.concurrent.TimeUnit
import api.ApiClients as ServiceClients
import app.api.AuthInterceptor as ServiceInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitApiProvider(
	val `module`: Any,
	val index: Int
) : Factory<Any> {

	public override fun `get`(): Any {
		return when (index) {
			0 -> {
				// This builds a copy of the shared client with the auth interceptor and 60-second
				// connect, read and write timeouts. Only the builders are changed, so the shared
				// client and restAdapter keep their own settings.
				val builder = ServiceClients.httpClient.newBuilder()
				builder.addInterceptor(ServiceInterceptor())
				val unit = TimeUnit.SECONDS
				builder.connectTimeout(60L, unit)
				builder.readTimeout(60L, unit)
				builder.writeTimeout(60L, unit)
				val client = builder.build()
				val restAdapter = ServiceClients.restAdapter
				val restBuilder = restAdapter.newBuilder()
				restBuilder.client(client)
				val service = restBuilder.build().create(ApiService::class.java)
				Preconditions.checkNotNullFromProvides(service)
				service
			}
			else -> {
				val application = (module as Provider<*>).get() as Application
				// This call runs only for its non-null check. The factory then returns the same
				// application object.
				provideContext(application)
				application
			}
		}
	}

	public companion object {
		@JvmStatic
		public fun provideContext(application: Application): Context {
			Preconditions.checkNotNullFromProvides(application)
			return application
		}
	}
}
