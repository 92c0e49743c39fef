/*
 * Passes a row click to the holder's openDetails with the media captured at bind time, which then
 * opens the details screen.
 */
package com.welririo.ateia.ui.streaming;

import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

public final class StreamingItemClickListener implements View.OnClickListener {
  public final LatestStreamingAdapter.StreamingViewHolder holder;

  public final Media media;

  public StreamingItemClickListener(LatestStreamingAdapter.StreamingViewHolder holder, Media media) {
    this.holder = holder;
    this.media = media;
  }

  @Override
  public void onClick(View v) {
    holder.openDetails(media);
  }
}
