// Stand-in for the Stripe Android SDK's client class (Stripe), under the name the app imports.
package stripeapi

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.stripe.android.PaymentIntentResult
import com.stripe.android.core.exception.StripeException
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent

/**
 * The Stripe client of one publishable key. Stripe cannot be reached, so no payment succeeds:
 * creating a payment method fails, and an activity result carries no payment. Only a test may make
 * payments succeed, through [paymentsSucceedForTest].
 */
class StripePaymentHelper(context: Context, private val publishableKey: String) {

    /** Creates a payment method from card details; the callback gets an error on the main thread. */
    fun createPaymentMethod(params: PaymentMethodCreateParams?, callback: StripeResultCallback) {
        Handler(Looper.getMainLooper()).post {
            if (paymentsSucceedForTest) {
                callback.onSuccess(PaymentMethod("pm_test"))
            } else {
                callback.onError(StripeException("Card payments are not available"))
            }
        }
    }

    /**
     * Hands an activity result to the payment it belongs to. No payment is ever started, so it
     * answers false and tells no one, unless a test made payments succeed.
     */
    fun onActivityResult(requestCode: Int, data: Intent?, callback: StripeResultCallback): Boolean {
        if (!paymentsSucceedForTest) {
            return false
        }
        callback.onSuccess(PaymentIntentResult(PaymentIntent(StripeIntent.Status.Succeeded)))
        return true
    }

    companion object {

        /** Test hook: when true, payment methods are created and payments succeed. Off by default. */
        @JvmStatic
        var paymentsSucceedForTest = false
    }
}
