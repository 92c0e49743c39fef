// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android.core.exception;

/** An error of a Stripe request. */
public class StripeException extends Exception {

    public StripeException(String message) {
        super(message);
    }
}
