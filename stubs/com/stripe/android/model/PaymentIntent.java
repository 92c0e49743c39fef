// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android.model;

/** The intent to collect one payment. */
public class PaymentIntent implements StripeIntent {

    private final Status status;

    public PaymentIntent(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
