/*
 * Binds a profile row whose layout has no expressions. It only tracks whether a rebind is pending
 * and stores the view model it is given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welririo.ateia.R;

import app.viewmodel.DetailViewModel;

/**
 * Binding of one profile (item_profiles). The layout has no expressions: the adapter writes the
 * name and avatar itself, and the rows read the shared view model's edit mode when clicked.
 */
public class ProfileBindingImpl extends ProfileBinding {
    /**
     * 1 means a binding pass is pending. It starts set so the first pass runs, and executeBindings
     * clears it to 0.
     */
    private long dirtyFlags = 1;

    public ProfileBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root,
                root.findViewById(R.id.profile_top),
                root.findViewById(R.id.profile_bottom),
                root.findViewById(R.id.profile_avatar),
                root.findViewById(R.id.profile_name),
                root.findViewById(R.id.profile_action));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not checked: for any id, a null or a DetailViewModel is stored and true is
        // returned, so null clears the view model.
        if (variable == null || variable instanceof DetailViewModel) {
            setViewModel((DetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; with no expressions there are no views to update.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
