/*
 * A Dagger factory. Index 0 reads the cuepoint string from the private Preferences file and falls
 * back to SC.b of AppConfig.defaultCuepoint. Any other index returns the provided Application
 * itself.
 */
package app.di2

import android.app.Application
import android.content.Context
import dagger.internal.Preconditions
import com.stringcare.library.SC
import app.listeners.AppConfig
import dagger.internal.Factory
import javax.inject.Provider

class PreferencesProvider2(
	val `module`: Any,
	val provider: Provider<*>,
	val index: Int
) : Factory<Any> {
	public override fun `get`(): Any? {
		return when (index) {
			0 -> {
				val context: Context = provider.get() as Application
				val cuepoint = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
					.getString("cuepoint", SC.b(AppConfig.defaultCuepoint))
				// getString returns a nullable String, so this check rejects a null result here
				// instead of handing null to the consumer.
				Preconditions.checkNotNullFromProvides(cuepoint)
				cuepoint
			}
			else -> {
				val application = provider.get() as Application
				Preconditions.checkNotNullFromProvides(application)
				application
			}
		}
	}
}
