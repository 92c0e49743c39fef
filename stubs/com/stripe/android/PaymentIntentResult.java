// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentIntent;

/** The outcome of confirming a payment: the payment intent as it then stands. */
public class PaymentIntentResult implements StripeModel {

    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}
