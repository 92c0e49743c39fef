/*
 * Declares the views of a list screen (back button, root constraint layout, search input, card,
 * progress bar, recycler list, empty layout and toolbar) plus a detail view-model variable. The
 * constructor stores each view as given and tells ViewDataBinding to track one observed local
 * field. Assigning the view model is left to the abstract setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.DetailViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText searchInput;
    /**
     * Null until assigned, since the constructor does not set it.
     */
    public DetailViewModel viewModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final Toolbar toolbar;

    public ListScreenBinding(Object component, View view, ImageButton backButton, ConstraintLayout rootLayout,
                                EditText searchInput, CardView cardView, ProgressBar progressBar, RecyclerView recyclerView, 
                                LinearLayout emptyLayout, Toolbar toolbar) {
        // The 1 reserves one observed-field slot that a concrete subclass can register.
        super(component, view, 1);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
