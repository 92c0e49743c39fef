package app.di2

import com.ibm.icu.util.v_2
import factory.Factory
import factory.LazyProviders
import inject.Provider
import launcher.RegistryHandler
import okhttp3.OkHttpClient
import rest.RestAdapter
import streamapi.StreamApi
import streaming.StreamClients
import streaming.StreamInterceptor

class OkHttpServiceProvider(
    val `module`: Any,
	val index: Int
) : Factory {
	public override fun `get`(): Any {
        return when(index) {
	        0 -> {
	        	// Every call builds a new client with StreamInterceptor. The StreamApi comes from
	        	// a builder seeded with the shared StreamClients adapter.
	        	val builder = StreamClients.httpClient.b()
	        	builder.a(StreamInterceptor())
	        	val client = OkHttpClient(builder)
	        	val restAdapter = StreamClients.restAdapter
	        	val restBuilder = RestAdapter.Builder(restAdapter)
	        	restBuilder.client = client
	        	val service = restBuilder.build().create(StreamApi::class.java)
	        	v_2.e(service)
	        	service
	        }
            else -> {
            	// module must be a Provider. It is wrapped by LazyProviders.toLazy before it
            	// reaches RegistryHandler.
            	val lazyRegistry = LazyProviders.toLazy(module as Provider<*>)
            	RegistryHandler(lazyRegistry)
            }
        }
	}
}
