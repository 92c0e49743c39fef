/*
 * A Dagger factory. Index 0 returns an ApiService from the secondary Retrofit adapter, after a
 * one-time setup that adds logging and session interceptors to the shared client builder. Any
 * other index returns a PaymentConfigurationReader over the provider held in module, with 0 as its
 * second argument.
 */
package app.di2

import api.ApiClients
import app.api.ApiService
import app.api.SessionInterceptor as RequestInterceptor
import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import payments.PaymentConfigurationReader

class PaymentApiProvider(
	val module: Any,
	val index: Int
) : Factory<Any> {

	override fun `get`(): Any {
		return when (index) {
			0 -> {
				val clientBuilder = ApiClients.clientBuilder
				val interceptors = clientBuilder.interceptors()
				val loggingInterceptor = ApiClients.loggingInterceptor
				// The setup runs only while the logging interceptor is absent. Because the builder
				// is shared, later calls skip re-adding both interceptors and rebuilding
				// restAdapter, and so avoid duplicates.
				if (!interceptors.contains(loggingInterceptor)) {
					clientBuilder.addInterceptor(loggingInterceptor)
					clientBuilder.addNetworkInterceptor(RequestInterceptor())
					val client = clientBuilder.build()
					val restBuilder = ApiClients.secondaryBuilder
					restBuilder.client(client)
					ApiClients.restAdapter = restBuilder.build()
				}
				val service = ApiClients.secondaryAdapter.create(ApiService::class.java)
				Preconditions.checkNotNullFromProvides(service)
				service
			}

			else -> {
				PaymentConfigurationReader(module as Provider<*>, 0)
			}
		}
	}
}
