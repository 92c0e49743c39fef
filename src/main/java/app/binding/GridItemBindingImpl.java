package app.binding;

import android.view.View;

import com.welririo.ateia.R;

/** The binding of item_fav, one title of the favourites grids: poster, title and the action button; it binds no expressions. */
public class GridItemBindingImpl extends GridItemBinding {

    public GridItemBindingImpl(Object component, View root) {
        super(component, root, root.findViewById(R.id.action_button), root.findViewById(R.id.grid_image),
                root.findViewById(R.id.title_text), root.findViewById(R.id.container));
    }
}
