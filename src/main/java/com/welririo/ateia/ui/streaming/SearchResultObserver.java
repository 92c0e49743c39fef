/*
 * Shows a paged search result in the streaming fragment, which it reaches through the
 * GenreSelectionListener that created this observer. A non-null list is submitted to the adapter
 * and the empty-state views are hidden. A null list shows the no-results views with the query in
 * the message.
 */
package com.welririo.ateia.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

public final class SearchResultObserver implements Observer {
    public final GenreSelectionListener parentFragment;
    public final String query;

    public SearchResultObserver(GenreSelectionListener listener, String str) {
        this.parentFragment = listener;
        this.query = str;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PagedList requestState = (PagedList) obj;
        StreamingFragment streamingFragment = this.parentFragment.fragment;
        if (requestState != null) {
            streamingFragment.adapter.submitList(requestState);
            // The adapter is set again on each update, after submitList.
            streamingFragment.binding.recyclerView.setAdapter(streamingFragment.adapter);
            streamingFragment.binding.emptyImage.setVisibility(View.GONE);
            streamingFragment.binding.noResultsLayout.setVisibility(View.GONE);
            streamingFragment.binding.noResultsText.setVisibility(View.GONE);
            streamingFragment.binding.noResultsLayout.setVisibility(View.GONE);
            streamingFragment.binding.noResultsText.setVisibility(View.GONE);
            return;
        }
        streamingFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
        streamingFragment.binding.noResultsText.setVisibility(View.VISIBLE);
        // For a query of drama, the text reads No Results found for drama.
        streamingFragment.binding.noResultsText.setText("No Results found for " + this.query);
        streamingFragment.binding.emptyImage.setVisibility(View.VISIBLE);
    }
}
