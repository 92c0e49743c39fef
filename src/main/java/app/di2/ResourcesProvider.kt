/*
 * A Dagger factory. Index 0 returns a new AdsProvider. Any other index passes the Application from
 * the provider in module to provideResources. The companion exposes that function statically, so
 * it can be called without a factory instance.
 */
package app.di2

import ads.AdsProvider
import android.app.Application
import android.content.res.Resources
import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider

class ResourcesProvider(
	val `module`: Any,
	val index: Int
) : Factory<Any> {

	public override fun `get`(): Any {
		return when (index) {
			0 -> AdsProvider()
			else -> provideResources((module as Provider<*>).get() as Application)
		}
	}

	public companion object {
		@JvmStatic
		public fun provideResources(application: Application): Resources {
			val resources = application.getResources()
			Preconditions.checkNotNullFromProvides(resources)
			return resources
		}
	}
}
