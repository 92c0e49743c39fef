// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.paymentbutton

import android.content.Context
import android.util.AttributeSet

/** The PayPal-branded payment button. */
class PayPalButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PaymentButton(context, attrs)
