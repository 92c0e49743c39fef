/*
 * Abstract binding for the download manager screen. It holds the app bar, header, list header, an
 * EmptyRecyclerView with its empty label, the included toolbar binding and a container, all fixed
 * at construction. Its one changeable member is the DetailViewModel reference, which
 * implementations assign through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import app.viewmodel.DetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class DownloadManagerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView emptyLabel;
    @NonNull
    public final LinearLayout listHeader;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    /**
     * Not assigned in this class, so it starts null.
     */
    public DetailViewModel viewModel;
    @NonNull
    public final MainToolbarOthersBinding toolbarInclude;
    @NonNull
    public final FrameLayout container;

    public DownloadManagerBinding(Object _bindingComponent, View _root
            , AppBarLayout appBar, LinearLayout header, ConstraintLayout layout, TextView emptyLabel
            , LinearLayout listHeader, EmptyRecyclerView recyclerView
            , MainToolbarOthersBinding toolbarInclude, FrameLayout container) {
        // Reserves three local observable-field slots, indexed 0 to 2, for the change listeners an
        // implementation registers.
        super(_bindingComponent, _root, 3);
        this.appBar = appBar;
        this.header = header;
        this.layout = layout;
        this.emptyLabel = emptyLabel;
        this.listHeader = listHeader;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
        this.container = container;
    }

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);

}
