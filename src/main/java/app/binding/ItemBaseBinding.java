package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item bindings that keep no view fields (the payment method row): only the root and
 * the number of observable slots.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {

    protected ItemBaseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
