// Stand-in for the Stripe Android SDK's result callback (ApiResultCallback), under the name the app imports.
package stripeapi;

import com.stripe.android.core.exception.StripeException;
import com.stripe.android.core.model.StripeModel;

/** Told of the result of a Stripe request. */
public interface StripeResultCallback {

    void onSuccess(StripeModel result);

    void onError(StripeException e);
}
