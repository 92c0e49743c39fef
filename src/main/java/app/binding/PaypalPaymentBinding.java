/*
 * Binds a PayPal payment layout holding a loader, a PayPal button and a method container, and has
 * no expressions to apply, so executeBindings only clears dirtyFlags. The views are passed
 * straight into the constructor instead of being looked up, and the constructor requests no first
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.welririo.ateia.R;
import com.paypal.checkout.paymentbutton.PayPalButton;

public final class PaypalPaymentBinding extends PaypalBindingBase {

    /**
     * Maps the three layout ids to slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets the field to 1.
     */
    public long dirtyFlags = 0L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.paypal_method, 1);
        viewIdMap.put(R.id.paypal_method_button, 2);
        viewIdMap.put(R.id.loader, 3);
    }

    public PaypalPaymentBinding(Object component, View view, ProgressBar loader, PayPalButton paypalMethodButton, LinearLayout paypalMethod) {
        super(component, view, loader, paypalMethodButton, paypalMethod);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so no change ever asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is reported as set, but nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
