/*
 * A Stripe result callback for Payment: on success it casts the model to PaymentMethod and passes
 * its b value to sendPaymentToServer, and on error it shows the exception message in a toast.
 */
package com.welririo.ateia.ui.payment

import android.annotation.SuppressLint
import android.widget.Toast

import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentMethod

import stripeapi.StripeResultCallback

class PaymentMethodCallback(val payment: Payment) :
    StripeResultCallback {
    @SuppressLint("SimpleDateFormat")
    override fun onSuccess(model: StripeModel) {
        val result = model as PaymentMethod

        val viewId = result.b
        payment.sendPaymentToServer(viewId)

    }


    override fun onError(e: StripeException) {

        Toast.makeText(payment, "Error : " + e.message, Toast.LENGTH_SHORT).show()

    }

}
