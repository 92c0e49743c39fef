/*
 * A Dagger factory. Index 0 returns a new EventDispatcher. Any other index returns the shared
 * PaymentConfiguration. When the cached static value is null, it rebuilds that value from the
 * stored publishable key and account id.
 */
package app.di2

import android.content.Context
import com.stripe.android.PaymentConfiguration
import events.EventDispatcher
import dagger.internal.Factory
import javax.inject.Provider

class PaymentConfigProvider(
	val `module`: Any,
	val index: Int
) : Factory<Any> {
	public override fun `get`(): Any {
		return when (index) {
			0 -> EventDispatcher()
			else -> {
				val context = (module as Provider<*>).get() as Context
				var configuration = PaymentConfiguration.d
				// Preferences are read only when the cache is empty. A stored key yields a
				// configuration, which is cached in d for later calls. No stored key throws
				// IllegalStateException.
				if (configuration == null) {
					val preferences = PaymentConfiguration.b_2(context).a
					val publishableKey = preferences.getString("key_publishable_key", null)
					configuration = if (publishableKey != null) {
						PaymentConfiguration(publishableKey, preferences.getString("key_account_id", null))
					} else {
						null
					}
					if (configuration == null) {
						throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
					}
					PaymentConfiguration.d = configuration
				}
				configuration
			}
		}
	}
}
