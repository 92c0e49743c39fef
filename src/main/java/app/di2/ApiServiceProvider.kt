/*
 * A Dagger factory whose get() picks one of two bindings by the index fixed at construction. Index
 * 0 adds the shared logging interceptor to the shared OkHttp client builder once, rebuilds the
 * Retrofit adapters around the new client, and then creates an ApiService. Any other index reads
 * Resources from the provider held in module and returns one shared ResourceRepository.
 */
package app.di2

import android.content.res.Resources
import api.ApiClients
import app.api.ApiService
import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import repository.ResourceRepository

class ApiServiceProvider(val `module`: Any, val index: Int) : Factory<Any> {
  public override fun `get`(): Any {
  	when(index) {
  	  0 -> {
  	  	val clientBuilder = ApiClients.clientBuilder
  	  	val interceptors = clientBuilder.interceptors()
  	  	val loggingInterceptor = ApiClients.loggingInterceptor
  	  	// The contains check runs the rebuild only once, because clientBuilder is shared and each
  	  	// index 0 call would otherwise append another copy of the interceptor.
  	  	if (!interceptors.contains(loggingInterceptor)) {
  	  		clientBuilder.addInterceptor(loggingInterceptor)
  	  		val client = clientBuilder.build()
  	  		val restBuilder = ApiClients.mainBuilder
  	  		restBuilder.client(client)
  	  		ApiClients.restAdapter = ApiClients.baseBuilder.build()
  	  	}
  	  	val service = ApiClients.mainAdapter.create(ApiService::class.java)
  	  	Preconditions.checkNotNullFromProvides(service)
  	  	return service
  	  }
  	  else -> {
  	  	return provideResourceRepository((module as Provider<*>).get() as Resources)
  	  }
  	}
  }

  public companion object {
    @JvmStatic
    public fun provideResourceRepository(resources: Resources): ResourceRepository {
        val lock = ResourceRepository.Companion
        val args = ResourceRepository.Arguments(resources)
        val current = ResourceRepository.instance
        // This fast path skips the lock. The synchronized block checks again, so two callers
        // racing past this point still create only one repository.
        if (current != null) {
            return current
        }
        // Double-checked creation of the shared instance
        synchronized(lock) {
            val existing = ResourceRepository.instance
            if (existing != null) {
                return existing
            }
            val created = ResourceRepository(args)
            ResourceRepository.instance = created
            return created
        }
    }
  }
}
