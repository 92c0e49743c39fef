package app.di;

import com.welririo.ateia.ui.payment.PaymentPaypal;

/**
 * The injector factory of PaymentPaypal: sets the screen's injected fields from the graph.
 */
public final class PaymentPaypalInjectorFactory extends ScreenInjectorFactory<PaymentPaypal> {

    public PaymentPaypalInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(PaymentPaypal instance) {
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
        instance.settings = component.provideSessionManagerProvider.get();
    }
}
