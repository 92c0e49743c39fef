package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;

/**
 * On a non-null value, shows the watchlist in a two-column grid with 2 dp spacing. A null value
 * leaves the grid unchanged.
 */
public final class TwoColumnGridObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public TwoColumnGridObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object o) {
        a6.y_2 it = (a6.y_2) o;
        a6.y_2.c_2 companion = HomeFragment2.companion;
        HomeFragment2 fragment = this.fragment;
        if (it != null) {
            this.recyclerView.setLayoutManager(
                    new GridLayoutManager(fragment.requireActivity(), 2));
            this.recyclerView.addItemDecoration(
                    new GridSpacingDecoration(
                            2, AppUtils.dpToPx(fragment.requireActivity(), 2)));
            // The value reaches the controller before setAdapter, so the grid is attached to an
            // adapter that already holds it.
            fragment.watchlistController.f(it);
            this.recyclerView.setAdapter(fragment.watchlistController);
        } else {
            fragment.getClass();
        }
    }
}
