/*
 * Switches the filter list of a GenresAltFragment among five view-model feeds when the spinner
 * changes. Each pick sets the filter title from the fragment's genres list. Through
 * observeSection, it then swaps the single tracked observer for a new GenreListObserver on the
 * chosen feed. activeSource and activeObserver hold that state: null before the first pick, then
 * the latest registration.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;
import androidx.lifecycle.LiveData;

public final class GenreSectionSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresAltFragment fragment;
    /**
     * The feed observed for the last pick, always paired with activeObserver.
     */
    private LiveData activeSource;
    private GenreListObserver activeObserver;

    public GenreSectionSpinnerListener(GenresAltFragment genresAltFragment) {
        this.fragment = genresAltFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        GenresAltFragment genresAltFragment = this.fragment;
        // genres must hold at least five entries, or get throws IndexOutOfBoundsException.
        // Positions outside 0 to 4 change nothing. Every selection replaces the previous section
        // observer, tied to the view lifecycle.
        switch (position) {
            case 0:
                String str = genresAltFragment.genres.get(0);
                genresAltFragment.binding.filterTitle.setText(str);
                // The second argument sets the GenreListObserver kind: position 0 uses 1, position
                // 1 uses 3, 2 uses 4, 3 uses 5, and 4 uses 3 again.
                observeSection(genresAltFragment.viewModel.airingGenres, new GenreListObserver(this, 1));
                break;
            case 1:
                String str2 = genresAltFragment.genres.get(1);
                genresAltFragment.binding.filterTitle.setText(str2);
                observeSection(genresAltFragment.viewModel.featuredGenres, new GenreListObserver(this, 3));
                break;
            case 2:
                String str3 = genresAltFragment.genres.get(2);
                genresAltFragment.binding.filterTitle.setText(str3);
                observeSection(genresAltFragment.viewModel.recentGenres, new GenreListObserver(this, 4));
                break;
            case 3:
                String str4 = genresAltFragment.genres.get(3);
                genresAltFragment.binding.filterTitle.setText(str4);
                observeSection(genresAltFragment.viewModel.classicGenres, new GenreListObserver(this, 5));
                break;
            case 4:
                String str5 = genresAltFragment.genres.get(4);
                genresAltFragment.binding.filterTitle.setText(str5);
                observeSection(genresAltFragment.viewModel.seasonalGenres, new GenreListObserver(this, 3));
                break;
        }
    }

    /**
     * removeObserver needs the exact instance that was registered, so the feed and observer are
     * stored together. Picking the same position again still swaps in a fresh observer.
     */
    private void observeSection(LiveData source, GenreListObserver observer) {
        if (activeSource != null) {
            activeSource.removeObserver(activeObserver);
        }
        activeSource = source;
        activeObserver = observer;
        // A feed that already holds a value delivers it to the new observer once the view
        // lifecycle is at least started.
        source.observe(fragment.getViewLifecycleOwner(), observer);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
