package com.welririo.ateia.ui.streaming;

import com.facebook.ads.InterstitialAd;
import com.welririo.ateia.data.local.entity.Media;

import app.ads.RewardAction;

/**
 * Facebook's interstitial on the channel's unlock dialog: shown once loaded; closing it starts the channel.
 */
public final class StreamingetailsActivity$11 extends RewardAction {

    public StreamingetailsActivity$11(StreamingetailsActivity activity, InterstitialAd interstitialAd, Media media) {
        super(interstitialAd, () -> activity.startStreaming(media));
    }
}
