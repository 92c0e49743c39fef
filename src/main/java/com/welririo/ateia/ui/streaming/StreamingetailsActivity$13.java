package com.welririo.ateia.ui.streaming;

import com.welririo.ateia.data.local.entity.Media;

import app.ads.RewardAction;

/**
 * Appodeal's rewarded video on the channel's unlock dialog: a finished video starts the channel.
 */
public final class StreamingetailsActivity$13 extends RewardAction {

    public StreamingetailsActivity$13(StreamingetailsActivity activity, Media media) {
        super(() -> activity.startStreaming(media));
    }
}
