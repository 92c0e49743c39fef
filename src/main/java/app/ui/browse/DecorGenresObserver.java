package app.ui.browse;

import android.view.View;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.model.genres.GenresByID;

/**
 * Fills the genre picker of the movies tab once the genres arrive (picking one shows its movies);
 * with no genres the empty view shows. The tab's poster grid is made ready here as well. kind is the
 * observer's place among the tab's observers and changes nothing.
 */
public final class DecorGenresObserver implements Observer<GenresByID> {
    public final GenresDecorFragment fragment;
    public final int kind;

    public DecorGenresObserver(GenresDecorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(GenresByID genres) {
        GenreListObserver.adapterOf(fragment);
        if (genres == null || genres.getGenres() == null || genres.getGenres().isEmpty()) {
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.genreSpinner.setItem(genres.getGenres());
        fragment.binding.genreSpinner.setOnItemSelectedListener(new MovieCategorySpinnerListener(fragment));
    }
}
