package app.di;

import com.welririo.ateia.ui.payment.Payment;

/**
 * The injector factory of Payment: sets the screen's injected fields from the graph.
 */
public final class PaymentInjectorFactory extends ScreenInjectorFactory<Payment> {

    public PaymentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(Payment instance) {
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
        instance.settings = component.provideSessionManagerProvider.get();
    }
}
