/*
 * Works like the three-column observer, but lays the given RecyclerView out in two columns with 2
 * dp spacing and feeds the fragment's watchlistController. A null list changes nothing.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import androidx.paging.PagedList;

public final class TwoColumnGridObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public TwoColumnGridObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object o) {
        PagedList it = (PagedList) o;
        PagedList.Config companion = HomeFragment2.pagingConfig;
        HomeFragment2 fragment = this.fragment;
        if (it != null) {
            this.recyclerView.setLayoutManager(
                    new GridLayoutManager(fragment.requireActivity(), 2));
            // Removes every GridSpacingDecoration already present before adding a new one, so
            // repeated emissions leave a single spacing decoration. The loop runs from the last
            // index down so a removal does not shift indexes still to be visited. With decorations
            // at 0 and 1, index 1 is removed first, then 0.
            for (int i = this.recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (this.recyclerView.getItemDecorationAt(i) instanceof GridSpacingDecoration) {
                    this.recyclerView.removeItemDecorationAt(i);
                }
            }
            this.recyclerView.addItemDecoration(
                    new GridSpacingDecoration(
                            2, AppUtils.dpToPx(fragment.requireActivity(), 2)));
            fragment.watchlistController.submitList(it);
            this.recyclerView.setAdapter(fragment.watchlistController);
        } else {
            fragment.getClass();
        }
    }
}
