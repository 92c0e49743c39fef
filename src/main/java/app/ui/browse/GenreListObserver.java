package app.ui.browse;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a paged list of a browse tab (one of its sorts, or the titles of the genre picked) in the
 * tab's poster grid. The owner is the tab's sort or genre picker; the grid's adapter is made on the
 * first list if the tab has none yet. kind is the observer's place in its picker and changes nothing.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GenreListObserver implements Observer<PagedList> {
    public final Object owner;
    public final int kind;

    public GenreListObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(PagedList list) {
        // A null list leaves the grid as it is.
        if (list != null) {
            adapterOf(tabOf(owner)).submitList(list);
        }
    }

    /** The tab a picker belongs to. */
    static Fragment tabOf(Object owner) {
        if (owner instanceof TabSpinnerListener) {
            return ((TabSpinnerListener) owner).fragment;
        } else if (owner instanceof HomeSectionSpinnerListener) {
            return ((HomeSectionSpinnerListener) owner).fragment;
        } else if (owner instanceof MovieCategorySpinnerListener) {
            return ((MovieCategorySpinnerListener) owner).fragment;
        } else if (owner instanceof GenreSectionSpinnerListener) {
            return ((GenreSectionSpinnerListener) owner).fragment;
        } else if (owner instanceof MovieGenreSpinnerListener) {
            return ((MovieGenreSpinnerListener) owner).fragment;
        }
        return ((GenreFilterSpinnerListener) owner).fragment;
    }

    /** The poster grid adapter of a browse tab, made and set on its grid when the tab has none. */
    static DetailsFragment adapterOf(Fragment tab) {
        DetailsFragment adapter;
        RecyclerView grid;
        if (tab instanceof GenresFragment) {
            GenresFragment f = (GenresFragment) tab;
            if (f.adapter == null) {
                f.adapter = new DetailsFragment(f.requireActivity());
            }
            adapter = f.adapter;
            grid = f.binding.genresRecyclerView;
        } else if (tab instanceof GenresDecorFragment) {
            GenresDecorFragment f = (GenresDecorFragment) tab;
            if (f.adapter == null) {
                f.adapter = new DetailsFragment(f.requireActivity());
            }
            adapter = f.adapter;
            grid = f.binding.genresRecyclerView;
        } else if (tab instanceof GenresAltFragment) {
            GenresAltFragment f = (GenresAltFragment) tab;
            if (f.adapter == null) {
                f.adapter = new DetailsFragment(f.requireActivity());
            }
            adapter = f.adapter;
            grid = f.binding.genresRecyclerView;
        } else {
            GenresPlainFragment f = (GenresPlainFragment) tab;
            if (f.adapter == null) {
                f.adapter = new DetailsFragment(f.requireActivity());
            }
            adapter = f.adapter;
            grid = f.binding.genresRecyclerView;
        }
        if (grid.getAdapter() != adapter) {
            grid.setAdapter(adapter);
        }
        return adapter;
    }
}
