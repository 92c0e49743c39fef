/*
 * Dagger Factory whose get() picks its product by kind. Kind 0 wraps the app's private
 * "Preferences" SharedPreferences in a PreferenceStore. Any other kind builds em.k0_2 from a
 * Context and a CoroutineContext taken from two providers.
 */
package app.di2

import android.app.Application
import android.content.Context
import app.prefs.PreferenceStore
import kotlin.coroutines.CoroutineContext
import dagger.internal.Factory
import javax.inject.Provider

class StoreFactory private constructor(
    val kind: Int,
    val owner: Any,
    val provider: Provider<*>
) : Factory<Any> {

    /**
     * With kind 0, the AdsDialogHandler is stored as owner but is never read by get().
     */
    constructor(owner: AdsDialogHandler, provider: Provider<*>) :
            this(0, owner, provider)

    constructor(provider: Provider<*>, owner: Provider<*>) :
            this(1, owner, provider)

    override fun get(): Any = when (kind) {
        0 -> {
            val p: Context = provider.get() as Application

            PreferenceStore(
                p.getSharedPreferences("Preferences",
                    Context.MODE_PRIVATE))
        }

        else -> {
            val context = provider.get() as Context
            // owner is a Provider only when the second constructor set kind 1; other owners fail
            // this cast.
            val coroutine = (owner as Provider<*>).get() as CoroutineContext
            em.k0_2(
                context,
                coroutine
            )
        }
    }
}
