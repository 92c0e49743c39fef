// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.config

import android.app.Application

import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction

/** Everything checkout is set up with: the app, its PayPal client id and the payment defaults. */
class CheckoutConfig(
    val application: Application,
    val clientId: String,
    val environment: Environment,
    val currencyCode: CurrencyCode,
    val userAction: UserAction,
    val settingsConfig: SettingsConfig,
    val paymentButtonIntent: PaymentButtonIntent,
    val returnUrl: String
)
