/*
 * Row click handler for the episode-source list. It moves the adapter's single selection to this
 * row and reports the item. When the adapter has no listener set, the click changes nothing.
 */
package app.ui.listeners2;

import android.view.View;

import seasons.EpisodeSource;

import com.welririo.ateia.ui.animes.EpisodeSourceAdapter;
import com.applovin.impl.d10;

public final class SelectItemClickListener implements View.OnClickListener {
    public final EpisodeSourceAdapter adapter;
    public final int position;
    public final EpisodeSource item;

    public SelectItemClickListener (final EpisodeSourceAdapter adapter, final int position, final EpisodeSource item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick (View v) {
        if (adapter.listener != null) {
            int previousSelectedPosition = adapter.selectedPosition;
            adapter.selectedPosition = position;
            // Both the previous and the new rows are redrawn; clicking the already selected row
            // notifies that row twice.
            adapter.notifyItemChanged(previousSelectedPosition);
            adapter.notifyItemChanged(adapter.selectedPosition);
            ((d10) adapter.listener).c(item);
        }
    }
}
