package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.welririo.ateia.R;

/**
 * Binding of layout_genres, the grid of the browse tabs (movies, series, animes and the networks
 * variant): the sort and genre pickers, the selected-genre header, the grid and its empty states.
 * The sort picker is also reached as genresButton, actionButton, button and imageButton (the end
 * button's click opens it through them), and the grid as recyclerView.
 */
public class LayoutGenresBinding extends StaticViewBinding {
    public final View startButton;
    public final View endButton;
    public final View optionsView;
    public final TextView filterTitle;
    public final SmartMaterialSpinner sortSpinner;
    public final SmartMaterialSpinner genreSpinner;
    public final SmartMaterialSpinner genresSpinner;
    public final View selectedGenreButton;
    public final TextView selectedGenreTitle;
    public final View hintLayout;
    public final View contentLayout;
    public final TextView selectedTitle;
    public final RecyclerView genresRecyclerView;
    public final RecyclerView recyclerView;
    public final View noResultsLayout;
    public final TextView noResultsText;
    public final View emptyView;
    public final View genresButton;
    public final View actionButton;
    public final View button;
    public final View imageButton;

    public LayoutGenresBinding(Object component, View root) {
        super(component, root);
        startButton = root.findViewById(R.id.start_button);
        endButton = root.findViewById(R.id.end_button);
        optionsView = root.findViewById(R.id.options_view);
        filterTitle = root.findViewById(R.id.filter_title);
        sortSpinner = root.findViewById(R.id.sort_spinner);
        genreSpinner = root.findViewById(R.id.genre_spinner);
        genresSpinner = genreSpinner;
        selectedGenreButton = root.findViewById(R.id.selected_genre_button);
        selectedGenreTitle = root.findViewById(R.id.selected_genre_title);
        hintLayout = root.findViewById(R.id.hint_layout);
        contentLayout = root.findViewById(R.id.content_layout);
        selectedTitle = root.findViewById(R.id.selected_title);
        genresRecyclerView = root.findViewById(R.id.genres_recycler_view);
        recyclerView = genresRecyclerView;
        noResultsLayout = root.findViewById(R.id.no_results_layout);
        noResultsText = root.findViewById(R.id.no_results_text);
        emptyView = root.findViewById(R.id.empty_view);
        genresButton = sortSpinner;
        actionButton = sortSpinner;
        button = sortSpinner;
        imageButton = genreSpinner;
    }
}
