package app.binding;

import android.view.View;

import com.welririo.ateia.R;

/** The binding of item_streaming_twolines, a channel row of the live TV list: the channel's round logo, name and category; it binds no expressions. */
public class CircleItemBindingImpl extends CircleItemBinding {

    public CircleItemBindingImpl(Object component, View root) {
        super(component, root, root.findViewById(R.id.avatar), root.findViewById(R.id.title), root.findViewById(R.id.subtitle),
                root.findViewById(R.id.container));
    }
}
