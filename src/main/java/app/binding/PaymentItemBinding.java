/*
 * Binding for a payment list item whose layout has no bound expressions. The constructor maps the
 * row's views, clears the first view's tag and schedules one pass. executeBindings only resets the
 * dirty flags, so hasPendingBindings reports true from construction until that first pass runs.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PaymentItemBinding extends ItemBaseBinding  {

    /**
     * Maps layout ids to slots 1 to 3 of the bindings array; slot 0 is the LinearLayout whose tag
     * the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray views = new android.util.SparseIntArray();
    static {
        views.put(com.welririo.ateia.R.id.lyt_parent, 1);
        views.put(com.welririo.ateia.R.id.cardview_payment, 2);
        views.put(com.welririo.ateia.R.id.image, 3);
    }

    /**
     * Starts at -1 (all bits set) and is replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public PaymentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one past the highest mapped index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, views));
    }

    private PaymentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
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

    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id without storing the value.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
