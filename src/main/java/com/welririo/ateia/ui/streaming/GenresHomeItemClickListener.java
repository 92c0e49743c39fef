/*
 * Opens the streaming details screen for the media in a genres home list row, building and
 * starting the intent from the context of the row's owning adapter.
 */
package com.welririo.ateia.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

public final class GenresHomeItemClickListener implements View.OnClickListener {
    public final StreamingGenresHomeAdapter.ItemViewHolder holder;
    public final Media media;

    public GenresHomeItemClickListener(StreamingGenresHomeAdapter.ItemViewHolder itemViewHolder, Media media) {
        this.holder = itemViewHolder;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamingGenresHomeAdapter.ItemViewHolder itemViewHolder = this.holder;
        StreamingGenresHomeAdapter streamingGenresHomeAdapter = itemViewHolder.owner;
        Intent intent = new Intent(streamingGenresHomeAdapter.context, StreamingetailsActivity.class);
        // The media is passed under the key movie, so the details activity must read it under that
        // key.
        intent.putExtra("movie", this.media);
        streamingGenresHomeAdapter.context.startActivity(intent);
    }
}
