/*
 * Opens the streaming details screen for the media in a genres list row, started from the context
 * of the adapter that owns the row.
 */
package com.welririo.ateia.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

public final class GenresItemClickListener implements View.OnClickListener {
    public final StreamingGenresAdapter.ItemViewHolder holder;
    public final Media media;

    public GenresItemClickListener(StreamingGenresAdapter.ItemViewHolder itemViewHolder, Media media) {
        this.holder = itemViewHolder;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamingGenresAdapter.ItemViewHolder itemViewHolder = this.holder;
        StreamingGenresAdapter streamingGenresAdapter = itemViewHolder.owner;
        Intent intent = new Intent(streamingGenresAdapter.context, StreamingetailsActivity.class);
        // Uses the same movie extra key as the genres home row listener, so both lists open the
        // details screen the same way.
        intent.putExtra("movie", this.media);
        streamingGenresAdapter.context.startActivity(intent);
    }
}
