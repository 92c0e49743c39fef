// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android.core.model;

/** A model object returned by the Stripe API. */
public interface StripeModel {
}
