/*
 * Abstract holder for a poster image inside a ripple container: the constructor passes the
 * component and root to StaticViewBinding and keeps both views in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class RippleImageBinding extends StaticViewBinding {
    public static final int layoutIndex;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final MaterialRippleLayout rippleLayout;

    static {
        // Fixed at 0 when the class loads.
        layoutIndex = 0;
    }

    public RippleImageBinding(Object bindingComponent, View root, ImageView posterImage,
                              MaterialRippleLayout rippleLayout) {
        super(bindingComponent, root);
        this.posterImage = posterImage;
        this.rippleLayout = rippleLayout;

    }
}
