package app.di;

import com.welririo.ateia.ui.payment.PaymentDetails;

/**
 * The injector factory of PaymentDetails. PaymentDetails declares no injected fields yet, so its
 * injector sets nothing; its fields are set here once the screen has them.
 */
public final class PaymentDetailsInjectorFactory extends ScreenInjectorFactory<PaymentDetails> {

    public PaymentDetailsInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(PaymentDetails instance) {
    }
}
