// Stand-in for the Stripe Android SDK: the static form of Stripe.createPaymentMethod, under the name the app imports.
package app.payment;

import com.stripe.android.model.PaymentMethodCreateParams;

import stripeapi.StripePaymentHelper;
import stripeapi.StripeResultCallback;

/** Creates Stripe payment methods. */
public final class PaymentHelper {

    private PaymentHelper() {
    }

    /** Creates a payment method with {@code helper}; see {@link StripePaymentHelper#createPaymentMethod}. */
    public static void createPaymentMethod(StripePaymentHelper helper, PaymentMethodCreateParams params,
                                           StripeResultCallback callback) {
        helper.createPaymentMethod(params, callback);
    }
}
