package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welririo.ateia.R;

/** The binding of row_item_category, a network tile of the networks tab: the logo in its ripple; it binds no expressions. */
public class RippleImageBindingImpl extends RippleImageBinding {

    public RippleImageBindingImpl(Object component, View root) {
        super(component, root, root.findViewById(R.id.poster_image), root.findViewById(R.id.ripple_layout));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
