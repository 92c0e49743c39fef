/*
 * Reacts to a genres result in the streaming fragment. A non-empty list goes into the genre
 * spinner, the first genre is selected and a GenreSelectionListener is attached. An empty list
 * shows the no-results layout and hides the loader.
 */
package com.welririo.ateia.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.model.genres.GenresByID;

public final class GenresObserver implements Observer {
    public final StreamingFragment fragment;

    public GenresObserver(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        GenresByID genresByID = (GenresByID) obj;
        StreamingFragment streamingFragment = this.fragment;
        if (!genresByID.getGenres().isEmpty()) {
            streamingFragment.binding.recyclerView.setVisibility(View.VISIBLE);
            streamingFragment.binding.genreSpinner.setItem(genresByID.getGenres());
            streamingFragment.binding.genreSpinner.setSelection(0);
            // The listener is attached after setSelection(0). This branch leaves the loader as it
            // is.
            streamingFragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectionListener(streamingFragment));
            return;
        }
        streamingFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
        streamingFragment.binding.loader.setVisibility(View.GONE);
    }
}
