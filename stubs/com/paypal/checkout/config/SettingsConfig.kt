// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.config

/** Developer settings of checkout. */
class SettingsConfig(val loggingEnabled: Boolean = false)
