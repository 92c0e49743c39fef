/*
 * Switches the filter list of a GenresFragment among five view-model feeds when the spinner
 * changes: popular, new, top rated, upcoming and trending. It keeps no per-pick state. Every pick
 * clears the view-lifecycle observers of all five feeds, sets the title from the fragment's genres
 * list and observes the chosen feed with a new GenreListObserver.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;


public final class TabSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    public TabSpinnerListener(GenresFragment genresFragment) {
        this.fragment = genresFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        GenresFragment genresFragment = this.fragment;
        // Positions above 4 leave the title unchanged. Each selection removes the observer of the
        // earlier feed and registers one on the chosen feed. That observer is bound to the view
        // lifecycle, so it stops when the view is destroyed.
        genresFragment.viewModel.popularGenres.removeObservers(genresFragment.getViewLifecycleOwner());
        // removeObservers with this owner also drops any other observer registered on these feeds
        // with the same view lifecycle, not only this listener's.
        genresFragment.viewModel.newGenres.removeObservers(genresFragment.getViewLifecycleOwner());
        genresFragment.viewModel.topRatedGenres.removeObservers(genresFragment.getViewLifecycleOwner());
        genresFragment.viewModel.upcomingGenres.removeObservers(genresFragment.getViewLifecycleOwner());
        genresFragment.viewModel.trendingGenres.removeObservers(genresFragment.getViewLifecycleOwner());
        // genres needs an entry at each picked position, or get throws IndexOutOfBoundsException.
        // A position above 4 leaves all five feeds unobserved after the removals above.
        switch (position) {
            case 0:
                String str = genresFragment.genres.get(0);
                genresFragment.binding.filterTitle.setText(str);
                // GenreListObserver kinds are 2 for position 0, 0 for 1, 4 for 2, and 3 for
                // positions 3 and 4.
                genresFragment.viewModel.popularGenres.observe(genresFragment.getViewLifecycleOwner(), new GenreListObserver(this, 2));
                break;
            case 1:
                String str2 = genresFragment.genres.get(1);
                genresFragment.binding.filterTitle.setText(str2);
                genresFragment.viewModel.newGenres.observe(genresFragment.getViewLifecycleOwner(), new GenreListObserver(this, 0));
                break;
            case 2:
                String str3 = genresFragment.genres.get(2);
                genresFragment.binding.filterTitle.setText(str3);
                genresFragment.viewModel.topRatedGenres.observe(genresFragment.getViewLifecycleOwner(), new GenreListObserver(this, 4));
                break;
            case 3:
                String str4 = genresFragment.genres.get(3);
                genresFragment.binding.filterTitle.setText(str4);
                genresFragment.viewModel.upcomingGenres.observe(genresFragment.getViewLifecycleOwner(), new GenreListObserver(this, 3));
                break;
            case 4:
                String str5 = genresFragment.genres.get(4);
                genresFragment.binding.filterTitle.setText(str5);
                genresFragment.viewModel.trendingGenres.observe(genresFragment.getViewLifecycleOwner(), new GenreListObserver(this, 3));
                break;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
