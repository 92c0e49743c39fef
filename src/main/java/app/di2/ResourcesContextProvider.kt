/*
 * A Dagger factory. Index 0 Base64-decodes a constant and returns it as a String. Any other index
 * returns the Resources of the Context supplied by the provider held in module, checked non-null.
 */
package app.di2

import android.content.Context
import android.util.Base64
import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider
import java.nio.charset.StandardCharsets
import httpsetup.HttpHolder as StreamHttp

class ResourcesContextProvider(
    val `module`: Any,
	val index: Int
) : Factory<Any> {
	public override fun `get`(): Any {
        return when(index) {
	        0 -> {
	        	val client = StreamHttp.client
	        	// Flag 0 is Base64.DEFAULT. Kotlin's String(bytes) below decodes the bytes as
	        	// UTF-8.
	        	val bytes = Base64.decode("MQ==".toByteArray(StandardCharsets.UTF_8), 0)
	        	String(bytes)
	        }
            else -> {
            	val context = (module as Provider<*>).get() as Context
            	val resources = context.getResources()
            	Preconditions.checkNotNullFromProvides(resources)
            	resources
            }
        }
	}
}
