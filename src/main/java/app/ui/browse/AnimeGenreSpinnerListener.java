/*
 * Handles a genre picked in the anime spinner of a GenresAltFragment. It hides the spinner, shows
 * the selected-genre button with the genre name and writes the genre id into the view model's
 * query. It then observes a switchMap of that query built with a GenresSearchPagingFactory for
 * "anime". The last mapped LiveData is kept so the next pick can drop its observers first.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.callbacks.GenresSearchPagingFactory;

import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.search.MediaObserver;

public final class AnimeGenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresAltFragment fragment;
    /**
     * Mapped results of the latest pick; null until the first selection.
     */
    private LiveData genreResults;

    public AnimeGenreSpinnerListener(GenresAltFragment genresAltFragment) {
        this.fragment = genresAltFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        GenresAltFragment genresAltFragment = this.fragment;
        genresAltFragment.binding.genreSpinner.setVisibility(View.GONE);
        genresAltFragment.binding.selectedGenreButton.setVisibility(View.VISIBLE);
        // The spinner must hold Genre items, or this cast throws ClassCastException.
        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        int genreId = genre.getGenreId();
        String name = genre.getName();
        genresAltFragment.binding.selectedGenreTitle.setText(name);
        // The earlier pick's mapping stops being observed before the new id is set, so it doesn't
        // load once more.
        if (genreResults != null) {
            genreResults.removeObservers(genresAltFragment.getViewLifecycleOwner());
        }
        genresAltFragment.viewModel.query.setValue(String.valueOf(genreId));
        // A fresh switchMap is built on every pick. While observed, it runs the factory each time
        // query changes, with the id as text, e.g. genre id 16 becomes "16".
        genreResults = Transformations.switchMap(genresAltFragment.viewModel.query, new GenresSearchPagingFactory(genresAltFragment.viewModel, "anime"));
        // Bound to the view lifecycle owner, so the observation ends when the fragment's view is
        // destroyed.
        genreResults.observe(genresAltFragment.getViewLifecycleOwner(), new MediaObserver(this, 2));
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
