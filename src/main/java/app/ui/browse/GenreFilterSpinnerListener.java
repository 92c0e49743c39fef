/*
 * Reacts to a pick in the single genres tab's sort picker. For positions 0 to 4 it puts that
 * sort's title above the grid and detaches the view lifecycle from all five genre lists of the
 * view model. It then observes only the list that position names, through a GenreListObserver
 * given the same position.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

/**
 * The sort picker of the single genres tab (simple mode, movies): all genres, latest added, by
 * rating, by year and by views, the same lists as the movies tab. The sort's title goes above the grid.
 */
public final class GenreFilterSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresPlainFragment fragment;

    public GenreFilterSpinnerListener(GenresPlainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside 0 to 4 have no list here, so they leave the title and grid as they
        // are.
        if (position < 0 || position > 4) {
            return;
        }
        fragment.binding.filterTitle.setText(fragment.genres.get(position));
        // Clearing every list's observers first leaves one list feeding the grid; otherwise an
        // earlier pick's observer would stay attached and keep receiving updates.
        fragment.viewModel.regionalGenres.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.randomGenres.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.genresByYear.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.genresByPopularity.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.genresByRating.removeObservers(fragment.getViewLifecycleOwner());
        switch (position) {
            case 0:
                fragment.viewModel.regionalGenres.observe(fragment.getViewLifecycleOwner(), new GenreListObserver(this, 0));
                break;
            case 1:
                fragment.viewModel.randomGenres.observe(fragment.getViewLifecycleOwner(), new GenreListObserver(this, 1));
                break;
            case 2:
                fragment.viewModel.genresByYear.observe(fragment.getViewLifecycleOwner(), new GenreListObserver(this, 2));
                break;
            case 3:
                fragment.viewModel.genresByPopularity.observe(fragment.getViewLifecycleOwner(), new GenreListObserver(this, 3));
                break;
            // Only position 4 reaches here, because the range check has already returned for
            // anything else.
            default:
                fragment.viewModel.genresByRating.observe(fragment.getViewLifecycleOwner(), new GenreListObserver(this, 4));
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
