package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;

/**
 * Views of the PayPal payment layout (payment_paypal), bound by PaypalPaymentBinding: the loader,
 * the PayPal checkout button and the row the user taps to pay with PayPal.
 */
public abstract class PaypalBindingBase extends ViewDataBinding {
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final PayPalButton paypalButton;
    @NonNull
    public final LinearLayout paypal;

    protected PaypalBindingBase(Object bindingComponent, View root, ProgressBar loader,
                                PayPalButton paypalButton, LinearLayout paypal) {
        super(bindingComponent, root, 0);
        this.loader = loader;
        this.paypalButton = paypalButton;
        this.paypal = paypal;
    }
}
