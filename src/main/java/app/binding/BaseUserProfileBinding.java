package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of UserProfileItemBinding, a profile row without variables: it only passes the binding
 * component, the root and the count of observed fields on.
 */
public abstract class BaseUserProfileBinding extends ViewDataBinding {

    protected BaseUserProfileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
