/*
 * Lets the spinner in a GenresDecorFragment choose one of five view-model feeds for the filter
 * list: regional, random, by year, by popularity and by rating. onItemSelected sets the filter
 * title from the fragment's genres list. observeFeed then drops the observer kept from the last
 * pick and registers a new GenreListObserver on the chosen feed. currentFeed and currentObserver
 * are null before the first pick.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;
import androidx.lifecycle.LiveData;

public final class HomeSectionSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresDecorFragment fragment;

    /**
     * Feed and observer of the latest pick, kept as a pair so that exact observer can be removed
     * later.
     */
    private LiveData currentFeed;
    private GenreListObserver currentObserver;

    public HomeSectionSpinnerListener(GenresDecorFragment genresDecorFragment) {
        this.fragment = genresDecorFragment;
    }

    /**
     * Only this listener's own observer is removed, so other observers on the same feed stay
     * registered.
     */
    private void observeFeed(LiveData feed, GenreListObserver observer) {
        if (this.currentFeed != null) {
            this.currentFeed.removeObserver(this.currentObserver);
        }
        this.currentFeed = feed;
        this.currentObserver = observer;
        // The view lifecycle owner ends this observation when the view is destroyed, even if no
        // new pick arrives.
        feed.observe(this.fragment.getViewLifecycleOwner(), observer);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        GenresDecorFragment genresDecorFragment = this.fragment;
        // genres needs at least five entries, or get throws IndexOutOfBoundsException. Positions
        // above 4 change nothing. Each selection replaces the previous observer bound to the view
        // lifecycle.
        switch (position) {
            case 0:
                String str = genresDecorFragment.genres.get(0);
                genresDecorFragment.binding.filterTitle.setText(str);
                // GenreListObserver kinds are 2 for positions 0 and 2, 1 for position 1, and 3 for
                // positions 3 and 4.
                observeFeed(genresDecorFragment.viewModel.regionalGenres, new GenreListObserver(this, 2));
                break;
            case 1:
                String str2 = genresDecorFragment.genres.get(1);
                genresDecorFragment.binding.filterTitle.setText(str2);
                observeFeed(genresDecorFragment.viewModel.randomGenres, new GenreListObserver(this, 1));
                break;
            case 2:
                String str3 = genresDecorFragment.genres.get(2);
                genresDecorFragment.binding.filterTitle.setText(str3);
                observeFeed(genresDecorFragment.viewModel.genresByYear, new GenreListObserver(this, 2));
                break;
            case 3:
                String str4 = genresDecorFragment.genres.get(3);
                genresDecorFragment.binding.filterTitle.setText(str4);
                observeFeed(genresDecorFragment.viewModel.genresByPopularity, new GenreListObserver(this, 3));
                break;
            case 4:
                String str5 = genresDecorFragment.genres.get(4);
                genresDecorFragment.binding.filterTitle.setText(str5);
                observeFeed(genresDecorFragment.viewModel.genresByRating, new GenreListObserver(this, 3));
                break;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
