package app.di2

import analytics.DefaultAddressLauncherEventReporter
import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider
import service.ServiceModule
import source.ServiceSource

/**
 * index 0 builds a ServiceModule from the provider's ServiceSource. Any other index returns the
 * provider's reporter after Preconditions.checkNotNullFromProvides.
 */
class ModuleProvider(val module: Any, val provider: Provider<*>, val index: Int) : Factory<Any> {
  public override fun `get`(): Any {
  	when(index) {
  	  0 -> {
  	  	return ServiceModule(provider.get() as ServiceSource)
  	  }
  	  else -> {
  	  	val reporter = provider.get() as DefaultAddressLauncherEventReporter
  	  	Preconditions.checkNotNullFromProvides(reporter)
  	  	return reporter
  	  }
  	}
  }
}
