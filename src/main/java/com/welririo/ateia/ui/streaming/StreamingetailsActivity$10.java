/*
 * Passes only one of the Vungle ad's events on: h hands the channel this listener was built with
 * to the activity's startStreaming, which makes it the current channel and opens it.
 */
package com.welririo.ateia.ui.streaming;

import com.vungle.warren.h0_2;
import com.vungle.warren.error.VungleException;
import com.welririo.ateia.data.local.entity.Media;

/**
 * Vungle's rewarded ad on the channel's unlock dialog: the reward (h) starts the channel.
 */
public final class StreamingetailsActivity$10 implements h0_2 {
    public final StreamingetailsActivity activity;
    /**
     * The channel picked on the unlock dialog; it is the one played on the reward, even if the
     * screen's currentMedia changed since.
     */
    public final Media media;

    public StreamingetailsActivity$10(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void h(String placementId) {
        // placementId is not checked, so a reward from any placement plays this channel.
        activity.startStreaming(media);
    }

    /**
     * The other events, including a failure, start nothing.
     */
    @Override
    public void a(VungleException exception, String placementId) {
    }

    @Override
    public void b(String placementId) {
    }

    @Override
    public void c(String placementId) {
    }

    @Override
    public void d(String placementId) {
    }

    @Override
    public void e(String placementId) {
    }

    @Override
    public void f(String placementId) {
    }

    @Override
    public void g(String placementId, boolean report, boolean isCompanionAd) {
    }

    @Override
    public void i(String placementId) {
    }
}
