package com.welririo.ateia.ui.streaming;

import com.welririo.ateia.data.local.entity.Media;

import app.ads.RewardAction;

/**
 * Unity's rewarded ad on the channel's unlock dialog: a completed (not skipped) ad starts the channel.
 */
public final class StreamingetailsActivity$14 extends RewardAction {

    public StreamingetailsActivity$14(StreamingetailsActivity activity, Media media) {
        super(() -> activity.startStreaming(media));
    }
}
