/*
 * Implements one Dagger Factory whose get() result depends on kind. Kind 0 builds an
 * EpisodeAdapter from the Application given by provider, kind 1 combines values from two providers
 * into tl.a_2, and any other kind supplies a PaymentAuthenticator. The first secondary constructor
 * takes kind explicitly, while the second always sets kind 1 and stores its second provider as
 * owner.
 */
package app.di2

import android.app.Application
import app.listeners.AppViewModel
import app.listeners2.EpisodeAdapter
import com.stripe.android.model.StripeIntent
import com.stripe.android.payments.core.authentication.PaymentAuthenticator
import dagger.internal.Factory
import javax.inject.Provider

class MultiFactory private constructor(
    val kind: Int,
    val owner: Any,
    val provider: Provider<*>
) : Factory<Any> {

    constructor(owner: Any, provider: Provider<*>, kind: Int) :
            this(kind, owner, provider)

    constructor(provider: Provider<*>, owner: Provider<*>) :
            this(1, owner, provider)

    override fun get(): Any = when (kind) {
        0 -> {
            val app = provider.get() as Application
            EpisodeAdapter(AppViewModel(), AdsDialogHandler.fromApplication(app))
        }
        1 -> {
            val s = provider.get() as tl.s_2
            // owner must be a Provider here, which only the second secondary constructor
            // guarantees; any other owner fails the cast.
            val e = (owner as Provider<*>).get() as tl.e_2
            tl.a_2(s, e)
        }
        else -> {
            val unsupportedAuthenticator = provider.get() as tl.p_2
            // Falls back to the unsupported authenticator when the WeChat Pay module cannot be loaded
            val authenticator = runCatching {
                Class.forName("com.stripe.android.payments.wechatpay.WeChatPayAuthenticator")
                    .getConstructor().newInstance() as PaymentAuthenticator<StripeIntent>
            }.getOrElse { unsupportedAuthenticator } as PaymentAuthenticator<StripeIntent>
            // Throws if the chosen authenticator is null; unsupportedAuthenticator is used
            // whenever the reflective lookup, construction or cast throws.
            dagger.internal.Preconditions.checkNotNullFromProvides(authenticator)
            authenticator
        }
    }
}
