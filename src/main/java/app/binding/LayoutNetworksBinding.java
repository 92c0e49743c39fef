package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;

/** Binding of layout_networks, the networks tab: the list of networks and its empty view. */
public class LayoutNetworksBinding extends StaticViewBinding {
    public final RecyclerView recyclerView;
    public final View emptyView;

    public LayoutNetworksBinding(Object component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.networks_recycler_view);
        emptyView = root.findViewById(R.id.empty_view);
    }
}
