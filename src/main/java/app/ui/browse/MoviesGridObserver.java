/*
 * Fills the network dialog's RecyclerView each time the paged media list for the selected network
 * changes. It sets up a three-column grid, submits the list to the adapter's shared
 * MediaGridAdapter and attaches that adapter.
 */
package app.ui.browse;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.MediaGridAdapter;
import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import androidx.paging.PagedList;

public final class MoviesGridObserver implements Observer {
  /**
   * Gives access to the owning NetworkAdapter, from which the context and the grid adapter are
   * read.
   */
  public final NetworkAdapter.ViewHolder holder;
  public final RecyclerView recyclerView;

  public MoviesGridObserver(NetworkAdapter.ViewHolder paramViewHolder, RecyclerView paramRecyclerView) {
    this.holder = paramViewHolder;
    this.recyclerView = paramRecyclerView;
  }

  @Override
  public final void onChanged(Object object) {
    PagedList requestState = (PagedList)object;
    NetworkAdapter networkAdapter = holder.adapter;
    Context context = networkAdapter.context;
    int spanCount = 3;
    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
    RecyclerView recyclerView = this.recyclerView;
    recyclerView.setLayoutManager(gridLayoutManager);
    // A spacing of 0 dp gives 0 px, so the grid items sit edge to edge.
    int spacing = AppUtils.convertDpToPx(networkAdapter.context, 0);
    GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(3, spacing);
    recyclerView.addItemDecoration(gridSpacingDecoration);
    // The same MediaGridAdapter instance belongs to the NetworkAdapter, so every tile's dialog
    // shows its list through it.
    MediaGridAdapter mediaGridAdapter = networkAdapter.listAdapter;
    mediaGridAdapter.submitList(requestState);
    recyclerView.setAdapter(networkAdapter.listAdapter);
  }
}
