/*
 * Passes each PagedList it receives to the adapter of the fragment held by its TabSpinnerListener,
 * so the list shown always matches the latest emission.
 */
package app.ui.browse;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

public final class ListObserver implements Observer {
  public final TabSpinnerListener fragment;

  public ListObserver(TabSpinnerListener paramTabSpinnerListener) {
    this.fragment = paramTabSpinnerListener;
  }

  @Override
  public final void onChanged(Object object) {
    PagedList requestState = (PagedList)object;
    fragment.fragment.adapter.submitList(requestState);
  }
}
