/*
 * A Dagger factory with three bindings chosen by index. Index 0 reports whether the current
 * settings' feature flag equals "1". Index 1 builds a PreferenceStore over the private Preferences
 * file. Index 2 builds a ReturnUrlRegistryHandler from a lazy registry and the DefaultReturnUrl
 * read from module. The first constructor takes the index from its caller. The second always sets
 * index 2, so its InstanceFactory must supply a DefaultReturnUrl.
 */
package app.di2

import android.app.Application
import android.content.Context
import app.module.AppModule
import dagger.internal.DelegateFactory
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import launcher.ReturnUrlRegistryHandler
import app.prefs.PreferenceStore as PreferencesStore
import urls.DefaultReturnUrl

class SharedPreferencesProvider2 : Factory<Any> {
	val index: Int
	val `module`: Any
	val provider: Provider<*>

	constructor(module: AppModule, provider: Provider<*>, index: Int) {
		this.index = index
		this.module = module
		this.provider = provider
	}

	public override fun `get`(): Any {
		return when (index) {
			0 -> {
				val application = provider.get() as Application
				AppModule.provideSettingsManager(application).currentSettings().featureFlag().equals("1")
			}

			1 -> {
				val context: Context = provider.get() as Application
				val sharedPreferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
				// Android returns one SharedPreferences instance per file name within a process.
				// This second lookup therefore gives an editor for the same file the store reads.
				val editor = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
				val store = PreferencesStore()
				store.preferences = sharedPreferences
				store.editor = editor
				store
			}

			else -> {
				val lazyRegistry = DoubleCheck.lazy(provider)
				val defaultReturnUrl = (module as Provider<*>).get() as DefaultReturnUrl
				ReturnUrlRegistryHandler(lazyRegistry, defaultReturnUrl)
			}
		}
	}

	/**
	 * The delegate is stored as the registry provider, so it must be set up before get() first
	 * forces the lazy registry.
	 */
	constructor(provider: DelegateFactory<*>, module: InstanceFactory<*>) {
		this.index = 2
		this.provider = provider
		this.module = module
	}
}
