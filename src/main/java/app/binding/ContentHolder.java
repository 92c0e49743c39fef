package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The content of the browser's toolbar (the address field and its buttons), an included layout of
 * the browser binding. It binds no data.
 */
public abstract class ContentHolder extends ViewDataBinding {

    protected ContentHolder(Object component, View root) {
        super(component, root, 0);
    }
}
