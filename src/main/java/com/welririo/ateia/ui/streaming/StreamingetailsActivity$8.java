package com.welririo.ateia.ui.streaming;

import com.welririo.ateia.data.local.entity.Media;

import app.ads.RewardAction;

/**
 * IronSource's rewarded video on the channel's unlock dialog: the reward starts the channel.
 */
public final class StreamingetailsActivity$8 extends RewardAction {

    public StreamingetailsActivity$8(StreamingetailsActivity activity, Media media) {
        super(() -> activity.startStreaming(media));
    }
}
