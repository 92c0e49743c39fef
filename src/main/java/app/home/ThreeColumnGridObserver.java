/*
 * On each non-null paged list from LiveData, it lays out the given RecyclerView as a three-column
 * grid and adds a spacing decoration. It then submits the list to the fragment's
 * streamingGenresHomeAdapter and attaches that adapter. A null list changes nothing.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import androidx.paging.PagedList;

public final class ThreeColumnGridObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public ThreeColumnGridObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object o) {
        PagedList it = (PagedList) o;
        PagedList.Config companion2 = HomeFragment2.pagingConfig;
        HomeFragment2 fragment = this.fragment;
        if (it != null) {
            this.recyclerView.setLayoutManager(
                    new GridLayoutManager(fragment.requireActivity(), 3));
            // A new decoration is added on every non-null emission, with a spacing argument of 0
            // dp.
            this.recyclerView.addItemDecoration(
                    new GridSpacingDecoration(
                            3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
            // The adapter is a fragment field, so submitList diffs against whatever list it held
            // before, even if it was attached elsewhere.
            fragment.streamingGenresHomeAdapter.submitList(it);
            this.recyclerView.setAdapter(fragment.streamingGenresHomeAdapter);
        } else {
            fragment.getClass();
        }
    }
}
