// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

/** A payment (or setup) intent and its state. */
public interface StripeIntent extends StripeModel {

    Status getStatus();

    /** Where an intent stands. */
    enum Status {
        RequiresPaymentMethod,
        Canceled,
        Succeeded
    }
}
