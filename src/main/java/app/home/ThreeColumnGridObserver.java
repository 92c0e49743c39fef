package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;

/**
 * On a non-null value, shows moviesAdapter in a three-column grid with no spacing. Null leaves the
 * grid unchanged.
 */
public final class ThreeColumnGridObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public ThreeColumnGridObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object o) {
        a6.y_2 it = (a6.y_2) o;
        a6.y_2.c_2 companion2 = HomeFragment2.companion;
        HomeFragment2 fragment = this.fragment;
        if (it != null) {
            this.recyclerView.setLayoutManager(
                    new GridLayoutManager(fragment.requireActivity(), 3));
            this.recyclerView.addItemDecoration(
                    new GridSpacingDecoration(
                            3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
            // The value goes in before setAdapter, so the grid attaches to a filled adapter.
            fragment.moviesAdapter.f(it);
            this.recyclerView.setAdapter(fragment.moviesAdapter);
        } else {
            fragment.getClass();
        }
    }
}
