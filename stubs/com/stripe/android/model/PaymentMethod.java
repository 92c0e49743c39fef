// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

/** A way to pay (a card) saved with Stripe. */
public class PaymentMethod implements StripeModel {

    /** The id of the payment method (the library's field, under its minified name). */
    public final String b;

    public PaymentMethod(String id) {
        this.b = id;
    }
}
