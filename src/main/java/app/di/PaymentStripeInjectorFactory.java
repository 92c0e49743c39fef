package app.di;

import com.welririo.ateia.ui.payment.PaymentStripe;

/**
 * The injector factory of PaymentStripe: sets the screen's injected fields from the graph.
 */
public final class PaymentStripeInjectorFactory extends ScreenInjectorFactory<PaymentStripe> {

    public PaymentStripeInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(PaymentStripe instance) {
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
        instance.settings = component.provideSessionManagerProvider.get();
    }
}
