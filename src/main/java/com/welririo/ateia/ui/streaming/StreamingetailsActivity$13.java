package com.welririo.ateia.ui.streaming;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.welririo.ateia.data.local.entity.Media;

/**
 * Appodeal's rewarded video on the channel's unlock dialog: a finished video starts the channel.
 */
public final class StreamingetailsActivity$13 implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$13(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        activity.startStreaming(media);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
