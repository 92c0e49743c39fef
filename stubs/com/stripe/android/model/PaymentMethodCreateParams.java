// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android.model;

/** The card details a payment method is created from. */
public class PaymentMethodCreateParams {
}
