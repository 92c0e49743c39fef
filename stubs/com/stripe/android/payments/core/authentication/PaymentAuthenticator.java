// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android.payments.core.authentication;

/** Completes the extra authentication a payment method needs for an intent. */
public interface PaymentAuthenticator<Authenticatable> {
}
