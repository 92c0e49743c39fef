package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.R;

/**
 * Binding of the card payment layout (payment_stripe): the row that goes back to the choice of
 * payment. The layout has no variables.
 */
public class PaymentStripeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout paypal;

    public PaymentStripeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        paypal = root.findViewById(R.id.paypal_method);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
