package com.welririo.ateia.ui.streaming;

import com.welririo.ateia.data.local.entity.Media;

import app.ads.RewardAction;

/**
 * AppLovin's rewarded ad on the channel's unlock dialog: the reward starts the channel.
 */
public final class StreamingetailsActivity$7 extends RewardAction {

    public StreamingetailsActivity$7(StreamingetailsActivity activity, Media media) {
        super(() -> activity.startStreaming(media));
    }
}
