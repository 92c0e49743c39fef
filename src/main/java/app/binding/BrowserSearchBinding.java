/*
 * Declares the views of a search screen: back and clear buttons, a search input in its container,
 * a toolbar with a title, empty, error, loading, content and header layouts, a progress bar, and
 * four recycler lists inside a nested scroll container. The constructor stores each of these final
 * views exactly as passed. The state object, the filter button and the second set of
 * search-callback fields stay null until other code assigns them. setViewModel is abstract, so a
 * concrete subclass decides how the state object is stored and applied.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ObservableState;

public abstract class BrowserSearchBinding extends StaticViewBinding {
    @NonNull
    public final ImageButton backButton;
    
    @NonNull
    public final ImageButton clearButton;
    
    /**
     * The constructor does not set this, so it reads null until setViewModel or another caller
     * fills it, and readers must allow for null.
     */
    public ObservableState viewModel;
    
    @NonNull
    public final FrameLayout searchContainer;
    
    @NonNull
    public final EditText searchInput;
    
    @NonNull
    public final LinearLayout emptyLayout;
    
    @NonNull
    public final LinearLayout errorLayout;
    
    @NonNull
    public final LinearLayout loadingLayout;
    
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout headerLayout;
    
    @NonNull
    public final ProgressBar progressBar;
    
    @NonNull
    public final RecyclerView recyclerViewMain;
    
    @NonNull
    public final RecyclerView recyclerViewRecent;
    
    @NonNull
    public final RecyclerView recyclerViewFolders;
    
    @NonNull
    public final RecyclerView recyclerViewFiles;
    
    @NonNull
    public final NestedScrollView scrollContainer;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final Toolbar toolbar;

    /** The search filter button of layouts that have one; null otherwise. */
    public android.view.View filterButton;

    /*
     * The same screen's views under the names the search callbacks use; the concrete binding sets
     * them. The first four are views above under a second name.
     */
    public EditText searchField;
    /**
     * The constructor leaves all of these unassigned, so any access made before the concrete
     * binding fills them sees null.
     */
    public RecyclerView resultsList;
    public LinearLayout historyLayout;
    public LinearLayout suggestionsLayout;
    public LinearLayout resultsHeader;
    public TextView resultsCount;
    public TextView resultsTitle;
    public LinearLayout noResultsLayout;
    public LinearLayout suggestedLayout;
    public LinearLayout browseLayout;
    public View clearSearch;

    /**
     * Only the first two arguments go to the base class. Each of the others is stored one to one
     * in its matching final field, without checks.
     */
    public BrowserSearchBinding(Object component, View view, ImageButton backButton, ImageButton clearButton, FrameLayout searchContainer, EditText searchInput, LinearLayout emptyLayout, LinearLayout errorLayout, LinearLayout loadingLayout, LinearLayout contentLayout, LinearLayout headerLayout, ProgressBar progressBar, RecyclerView recyclerViewMain, RecyclerView recyclerViewRecent, RecyclerView recyclerViewFolders, RecyclerView recyclerViewFiles, NestedScrollView scrollContainer, TextView titleText, Toolbar toolbar) {
        super(component, view);
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.recyclerViewMain = recyclerViewMain;
        this.recyclerViewRecent = recyclerViewRecent;
        this.recyclerViewFolders = recyclerViewFolders;
        this.recyclerViewFiles = recyclerViewFiles;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the field above is filled only by what a subclass or other code does.
     */
    public abstract void setViewModel(@Nullable ObservableState viewModel);
}
