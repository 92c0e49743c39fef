package app.ui.browse;

import androidx.lifecycle.Observer;

import paging.RequestState;

/**
 * Hands each paged list to the tab fragment's adapter, replacing the list it shows.
 */
public final class ListObserver implements Observer {
  public final TabSpinnerListener fragment;

  public ListObserver(TabSpinnerListener paramTabSpinnerListener) {
    this.fragment = paramTabSpinnerListener;
  }

  @Override
  public final void onChanged(Object object) {
    RequestState requestState = (RequestState)object;
    fragment.fragment.adapter.submitList(requestState);
  }
}
