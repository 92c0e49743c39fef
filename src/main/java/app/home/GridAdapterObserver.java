/*
 * Reacts to a paged list from LiveData. It sets the given RecyclerView up as a three-column grid,
 * submits the list to the given CastersAdapter and attaches that adapter. A null list leaves the
 * view as it was.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casters.CastersAdapter;
import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import androidx.paging.PagedListAdapter;
import androidx.paging.PagedList;

public final class GridAdapterObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;
    public final CastersAdapter adapter;

    public GridAdapterObserver(HomeFragment2 fragment, RecyclerView recyclerView, CastersAdapter adapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object o) {
        PagedList it = (PagedList) o;
        PagedList.Config companion = HomeFragment2.pagingConfig;

        Fragment fragment = this.fragment;

        if (it != null) {
            // The layout manager and a new spacing decoration are applied on every non-null
            // emission. The spacing argument is 0 dp.
            this.recyclerView.setLayoutManager(
                    (RecyclerView.LayoutManager) new GridLayoutManager(fragment.requireActivity(), 3));
            this.recyclerView.addItemDecoration(
                    (RecyclerView.ItemDecoration) new GridSpacingDecoration(
                            3, AppUtils.dpToPx(fragment.requireActivity(), 0)
                    )
            );

            PagedListAdapter adapter = this.adapter;
            // submitList lets the paging adapter diff the new list against the one it held before,
            // so rows that did not change are not rebound.
            adapter.submitList(it);

            this.recyclerView.setAdapter((RecyclerView.Adapter<?>) adapter);
            return;
        } else {
            fragment.getClass();
            return;
        }
    }
}
