/*
 * Finds the search screen's views once, at construction. Seventeen of them go to the parent
 * constructor in the order it takes them. Alias fields are then set from views already passed up,
 * and a few extra views are looked up by their own ids.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welririo.ateia.R;

import app.listeners.ObservableState;

/** The binding of fragment_search, the search screen: finds the views; it binds no expressions. */
public class BrowserSearchBindingImpl extends BrowserSearchBinding {

    public BrowserSearchBindingImpl(Object component, View root) {
        super(component, root, root.findViewById(R.id.back_button), root.findViewById(R.id.clear_button),
                root.findViewById(R.id.search_container), root.findViewById(R.id.search_input),
                root.findViewById(R.id.empty_layout), root.findViewById(R.id.error_layout),
                root.findViewById(R.id.loading_layout), root.findViewById(R.id.content_layout),
                root.findViewById(R.id.header_layout), root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.recycler_view_main), root.findViewById(R.id.recycler_view_recent),
                root.findViewById(R.id.recycler_view_folders), root.findViewById(R.id.recycler_view_files),
                root.findViewById(R.id.scroll_container), root.findViewById(R.id.title_text),
                root.findViewById(R.id.toolbar));
        // These aliases read fields the super call has just set, so they must come after it.
        // historyLayout and suggestionsLayout end up as one view, contentLayout, so showing or
        // hiding either one changes both.
        searchField = searchInput;
        resultsList = recyclerViewFolders;
        historyLayout = contentLayout;
        suggestionsLayout = contentLayout;
        // These are plain lookups under root; findViewById returns null for any id not in this
        // layout.
        resultsHeader = root.findViewById(R.id.results_header);
        resultsCount = root.findViewById(R.id.results_count);
        resultsTitle = root.findViewById(R.id.results_title);
        noResultsLayout = root.findViewById(R.id.no_results_layout);
        suggestedLayout = root.findViewById(R.id.suggested_layout);
        browseLayout = root.findViewById(R.id.browse_layout);
        clearSearch = root.findViewById(R.id.clear_search);
    }

    @Override
    public void setViewModel(@Nullable ObservableState viewModel) {
        // Only stores the state: nothing is observed or re-bound here, because the layout has no
        // bound expressions.
        this.viewModel = viewModel;
    }
}
