/*
 * Handles a genre picked in the spinner of a GenresPlainFragment. It hides the spinner, shows the
 * selected-genre button with the name and stores the genre id in the view model's query. It then
 * observes a switchMap of that query through a GenresSearchPagingFactory for "movie". The mapped
 * LiveData is kept so the following pick can remove its observers first.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.callbacks.GenresSearchPagingFactory;

import com.welririo.ateia.data.model.genres.Genre;

public final class MovieGenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresPlainFragment fragment;
    /**
     * Mapped results of the latest pick; null until the first selection.
     */
    private LiveData genreResults;

    public MovieGenreSpinnerListener(GenresPlainFragment genresPlainFragment) {
        this.fragment = genresPlainFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        GenresPlainFragment genresPlainFragment = this.fragment;
        genresPlainFragment.binding.genreSpinner.setVisibility(View.GONE);
        genresPlainFragment.binding.selectedGenreButton.setVisibility(View.VISIBLE);
        // The spinner must hold Genre items, or this cast throws ClassCastException.
        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        int genreId = genre.getGenreId();
        String name = genre.getName();
        genresPlainFragment.binding.selectedGenreTitle.setText(name);
        // The earlier pick's mapping stops being observed before the new id is set, so it doesn't
        // load once more.
        if (genreResults != null) {
            genreResults.removeObservers(genresPlainFragment.getViewLifecycleOwner());
        }
        genresPlainFragment.viewModel.query.setValue(String.valueOf(genreId));
        // A new switchMap per pick. While observed, the factory runs on each query change with the
        // id as text, e.g. id 35 becomes "35".
        genreResults = Transformations.switchMap(genresPlainFragment.viewModel.query, new GenresSearchPagingFactory(genresPlainFragment.viewModel, "movie"));
        // Kind 2 is passed to GenreListObserver; the observation ends when the fragment's view is
        // destroyed.
        genreResults.observe(genresPlainFragment.getViewLifecycleOwner(), new GenreListObserver(this, 2));
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
