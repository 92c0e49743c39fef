package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Binding of the bookmarks screen (activity_browser_bookmarks): toolbar, bookmark list, its empty
 * text and the coordinator the snackbars attach to. The layout has no variables.
 */
public class ActivityBrowserBookmarksBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EmptyRecyclerView bookmarkList;
    @NonNull
    public final TextView emptyView;

    public ActivityBrowserBookmarksBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        coordinatorLayout = root.findViewById(R.id.coordinator_layout);
        toolbar = root.findViewById(R.id.toolbar);
        bookmarkList = root.findViewById(R.id.bookmark_list);
        emptyView = root.findViewById(R.id.empty_view);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
