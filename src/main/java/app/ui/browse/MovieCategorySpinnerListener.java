/*
 * Handles a genre picked in the movie category spinner of a GenresDecorFragment. It hides the
 * spinner, shows the selected-genre button with the genre name and puts the genre id into the view
 * model's query. It then observes a switchMap of that query built with a GenresSearchPagingFactory
 * for "movie". The mapped LiveData is kept so the next pick drops its observers first.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.callbacks.GenresSearchPagingFactory;

import com.welririo.ateia.data.model.genres.Genre;

public final class MovieCategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresDecorFragment fragment;
    /**
     * Mapped results of the latest pick; null until the first selection.
     */
    private LiveData genreResults;

    public MovieCategorySpinnerListener(GenresDecorFragment genresDecorFragment) {
        this.fragment = genresDecorFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        GenresDecorFragment genresDecorFragment = this.fragment;
        genresDecorFragment.binding.genreSpinner.setVisibility(View.GONE);
        genresDecorFragment.binding.selectedGenreButton.setVisibility(View.VISIBLE);
        // The spinner must hold Genre items, or this cast throws ClassCastException.
        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        int genreId = genre.getGenreId();
        String name = genre.getName();
        genresDecorFragment.binding.selectedGenreTitle.setText(name);
        // The earlier pick's mapping stops being observed before the new id is set, so it doesn't
        // load once more.
        if (genreResults != null) {
            genreResults.removeObservers(genresDecorFragment.getViewLifecycleOwner());
        }
        genresDecorFragment.viewModel.query.setValue(String.valueOf(genreId));
        // A new switchMap per pick. While observed, the factory runs on each query change with the
        // id as text, e.g. id 28 becomes "28".
        genreResults = Transformations.switchMap(genresDecorFragment.viewModel.query, new GenresSearchPagingFactory(genresDecorFragment.viewModel, "movie"));
        // Kind 3 is passed to GenreListObserver; the view lifecycle ends this observation when the
        // view is destroyed.
        genreResults.observe(genresDecorFragment.getViewLifecycleOwner(), new GenreListObserver(this, 3));
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
