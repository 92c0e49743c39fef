/*
 * A Dagger factory. Index 0 builds a StreamApi on a copy of the shared client and Retrofit adapter
 * that adds the auth interceptor. Any other index wraps the provider held in module in a lazy and
 * hands it to a RegistryHandler.
 */
package app.di2

import dagger.internal.Preconditions
import dagger.internal.Factory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import launcher.RegistryHandler
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import streamapi.StreamApi
import api.ApiClients as StreamClients
import app.api.AuthInterceptor as StreamInterceptor

class OkHttpServiceProvider(
    val `module`: Any,
	val index: Int
) : Factory<Any> {
	public override fun `get`(): Any {
        return when(index) {
	        0 -> {
	        	// OkHttp's newBuilder copies the shared client's settings. Adding the interceptor
	        	// here leaves StreamClients.httpClient itself unchanged.
	        	val builder = StreamClients.httpClient.newBuilder()
	        	builder.addInterceptor(StreamInterceptor())
	        	val client = builder.build()
	        	val restAdapter = StreamClients.restAdapter
	        	val restBuilder = restAdapter.newBuilder()
	        	restBuilder.client(client)
	        	val service = restBuilder.build().create(StreamApi::class.java)
	        	Preconditions.checkNotNullFromProvides(service)
	        	service
	        }
            else -> {
            	// DoubleCheck.lazy defers the provider's get until first use and returns that same
            	// instance afterwards.
            	val lazyRegistry = DoubleCheck.lazy(module as Provider<*>)
            	RegistryHandler(lazyRegistry)
            }
        }
	}
}
