package app.di2

import android.app.Application
import android.content.Context
import app.prefs.PreferenceStore
import kotlin.coroutines.CoroutineContext

/**
 * Kind 0 builds a PreferenceStore. Any other kind builds em.k0_2 from a Context and a
 * CoroutineContext.
 */
class StoreFactory private constructor(
    val kind: Int,
    val owner: Any,
    val provider: lr.a_2<*>
) : op.d_2<Any> {

    /**
     * Branch 0 never reads owner. Only branch 1 casts owner to lr.a_2.
     */
    constructor(owner: AdsDialogHandler, provider: lr.a_2<*>) :
            this(0, owner, provider)

    constructor(provider: lr.a_2<*>, owner: lr.a_2<*>) :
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
            val coroutine = (owner as lr.a_2<*>).get() as CoroutineContext
            em.k0_2(
                context,
                coroutine
            )
        }
    }
}
