package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

/**
 * Switches the decor genres list between five feeds. Position 0 is regional, 1 random, 2 by year,
 * 3 by popularity and 4 by rating. Each is titled with the matching entry of genres.
 */
public final class HomeSectionSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresDecorFragment fragment;

    public HomeSectionSpinnerListener(GenresDecorFragment genresDecorFragment) {
        this.fragment = genresDecorFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        GenresDecorFragment genresDecorFragment = this.fragment;
        // genres needs at least five entries, or get throws IndexOutOfBoundsException. Positions
        // above 4 change nothing. Each selection registers another observer bound to the view
        // lifecycle.
        switch (position) {
            case 0:
                String str = (String) genresDecorFragment.genres.get(0);
                genresDecorFragment.binding.filterTitle.setText(str);
                genresDecorFragment.viewModel.regionalGenres.observe(genresDecorFragment.getViewLifecycleOwner(), new GenreListObserver(this, 2));
                break;
            case 1:
                String str2 = (String) genresDecorFragment.genres.get(1);
                genresDecorFragment.binding.filterTitle.setText(str2);
                genresDecorFragment.viewModel.randomGenres.observe(genresDecorFragment.getViewLifecycleOwner(), new GenreListObserver(this, 1));
                break;
            case 2:
                String str3 = (String) genresDecorFragment.genres.get(2);
                genresDecorFragment.binding.filterTitle.setText(str3);
                genresDecorFragment.viewModel.genresByYear.observe(genresDecorFragment.getViewLifecycleOwner(), new GenreListObserver(this, 2));
                break;
            case 3:
                String str4 = (String) genresDecorFragment.genres.get(3);
                genresDecorFragment.binding.filterTitle.setText(str4);
                genresDecorFragment.viewModel.genresByPopularity.observe(genresDecorFragment.getViewLifecycleOwner(), new GenreListObserver(this, 3));
                break;
            case 4:
                String str5 = (String) genresDecorFragment.genres.get(4);
                genresDecorFragment.binding.filterTitle.setText(str5);
                genresDecorFragment.viewModel.genresByRating.observe(genresDecorFragment.getViewLifecycleOwner(), new GenreListObserver(this, 3));
                break;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
