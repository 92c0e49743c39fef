package app.binding;

import android.view.View;

import com.welririo.ateia.R;

/** The binding of row_item_category, a network tile of the networks tab: the logo in its ripple; it binds no expressions. */
public class RippleImageBindingImpl extends RippleImageBinding {

    public RippleImageBindingImpl(Object component, View root) {
        super(component, root, root.findViewById(R.id.poster_image), root.findViewById(R.id.ripple_layout));
    }
}
