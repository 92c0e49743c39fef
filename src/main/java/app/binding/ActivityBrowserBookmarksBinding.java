package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Binding of the bookmarks screen (activity_browser_bookmarks): toolbar, bookmark list, its empty
 * text and the coordinator the snackbars attach to. The layout has no variables.
 */
public class ActivityBrowserBookmarksBinding extends StaticViewBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EmptyRecyclerView bookmarkList;
    @NonNull
    public final TextView emptyView;

    public ActivityBrowserBookmarksBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        coordinatorLayout = root.findViewById(R.id.coordinator_layout);
        toolbar = root.findViewById(R.id.toolbar);
        bookmarkList = root.findViewById(R.id.bookmark_list);
        emptyView = root.findViewById(R.id.empty_view);
    }
}
