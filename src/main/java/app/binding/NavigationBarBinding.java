package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The browser's bottom navigation bar (back, forward, home, bookmarks), an included layout of the
 * browser binding. It binds no data.
 */
public abstract class NavigationBarBinding extends ViewDataBinding {

    protected NavigationBarBinding(Object component, View root) {
        super(component, root, 0);
    }
}
