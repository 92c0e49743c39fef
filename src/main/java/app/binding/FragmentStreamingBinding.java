package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.welririo.ateia.R;

/**
 * Binding of fragment_streaming, the live TV tab: the category picker (a selector that opens the
 * spinner), the grid of channels, and the loading, empty and no-result states (image and text
 * naming the query) under a pull to refresh.
 */
public class FragmentStreamingBinding extends StaticViewBinding {
    public final SwipeRefreshLayout swipeContainer;
    public final View genreSelector;
    public final SmartMaterialSpinner genreSpinner;
    public final TextView selectedGenreTitle;
    public final View contentLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final View loader;
    public final View emptyView;
    public final View noResultsLayout;
    public final View emptyImage;
    public final TextView noResultsText;

    public FragmentStreamingBinding(Object component, View root) {
        super(component, root);
        swipeContainer = root.findViewById(R.id.swipe_container);
        genreSelector = root.findViewById(R.id.genre_selector);
        genreSpinner = root.findViewById(R.id.genre_spinner);
        selectedGenreTitle = root.findViewById(R.id.selected_genre_title);
        contentLayout = root.findViewById(R.id.content_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        progressBar = root.findViewById(R.id.progress_bar);
        loader = root.findViewById(R.id.loader);
        emptyView = root.findViewById(R.id.empty_view);
        noResultsLayout = root.findViewById(R.id.no_results_layout);
        emptyImage = root.findViewById(R.id.empty_image);
        noResultsText = root.findViewById(R.id.no_results_text);
    }
}
