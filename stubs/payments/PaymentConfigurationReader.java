// Stand-in for the Stripe SDK's publishable-key provider, named by the app's merged provider
// app.di2.PaymentApiProvider.
package payments;

import com.stripe.android.PaymentConfiguration;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/** Reads the publishable key of the configuration in use (null before PaymentConfiguration.init). */
public class PaymentConfigurationReader implements Function0<String> {
    public final Provider<?> contextProvider;
    public final int kind;

    public PaymentConfigurationReader(Provider<?> contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        PaymentConfiguration configuration = PaymentConfiguration.d;
        return configuration != null ? configuration.getPublishableKey() : null;
    }
}
