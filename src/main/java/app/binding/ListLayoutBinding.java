package app.binding;

import android.view.View;
import android.widget.TextView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Binding of list_layout, the favourites lists: the grid and the text it shows instead while the
 * grid's adapter has no items.
 */
public class ListLayoutBinding extends StaticViewBinding {
    public final EmptyRecyclerView listView;
    public final TextView emptyView;

    public ListLayoutBinding(Object component, View root) {
        super(component, root);
        listView = root.findViewById(R.id.list_view);
        emptyView = root.findViewById(R.id.empty_view);
    }
}
