package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the toolbar binding: the options row, the back button, the top logo and the toolbar. It
 * binds no data, so it has no observable slot.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout moreOptions;
    @NonNull
    public final ImageView backbutton;
    @NonNull
    public final ImageView logoImageTop;
    @NonNull
    public final Toolbar toolbar;

    protected ToolbarBindingBase(Object component, View root, LinearLayout moreOptions, ImageView backbutton,
                                 ImageView logoImageTop, Toolbar toolbar) {
        super(component, root, 0);
        this.moreOptions = moreOptions;
        this.backbutton = backbutton;
        this.logoImageTop = logoImageTop;
        this.toolbar = toolbar;
    }
}
