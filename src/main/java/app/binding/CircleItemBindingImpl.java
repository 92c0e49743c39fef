package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welririo.ateia.R;

/** The binding of item_streaming_twolines, a channel row of the live TV list: the channel's round logo, name and category; it binds no expressions. */
public class CircleItemBindingImpl extends CircleItemBinding {

    public CircleItemBindingImpl(Object component, View root) {
        super(component, root, root.findViewById(R.id.avatar), root.findViewById(R.id.title), root.findViewById(R.id.subtitle),
                root.findViewById(R.id.container));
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
