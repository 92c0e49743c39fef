package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.StaticViewBinding;

import com.welririo.ateia.R;

/**
 * Binding of the card payment layout (payment_stripe): the row that goes back to the choice of
 * payment. The layout has no variables.
 */
public class PaymentStripeBinding extends StaticViewBinding {
    @NonNull
    public final LinearLayout paypal;

    public PaymentStripeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        paypal = root.findViewById(R.id.paypal_method);
    }
}
