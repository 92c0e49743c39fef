package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.StaticViewBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.stripe.android.view.CardInputWidget;
import com.welririo.ateia.R;

/**
 * Binding of the payment choice layout (payment_activity): the back button, the PayPal row and
 * its hidden checkout button, the card (Stripe) row with its card form, loader and failure
 * message. The layout has no variables.
 */
public class PaymentActivityBinding extends StaticViewBinding {
    @NonNull
    public final ImageView goBack;
    @NonNull
    public final LinearLayout paypal;
    @NonNull
    public final PayPalButton paypalButton;
    @NonNull
    public final LinearLayout payButton;
    @NonNull
    public final CardInputWidget cardInputWidget;
    @NonNull
    public final ProgressBar loader;
    /** The same loader, as the observer of the subscription's answer names it. */
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final TextView failureView;

    public PaymentActivityBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        goBack = root.findViewById(R.id.back_button);
        paypal = root.findViewById(R.id.paypal_method);
        paypalButton = root.findViewById(R.id.paypal_method_button);
        payButton = root.findViewById(R.id.card_method);
        cardInputWidget = root.findViewById(R.id.card_input_widget);
        loader = root.findViewById(R.id.loader);
        loadingView = loader;
        failureView = root.findViewById(R.id.failure_view);
    }
}
