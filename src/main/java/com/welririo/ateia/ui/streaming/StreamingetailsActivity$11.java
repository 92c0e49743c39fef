package com.welririo.ateia.ui.streaming;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.welririo.ateia.data.local.entity.Media;

/**
 * Facebook's interstitial on the channel's unlock dialog: shown once loaded; closing it starts the channel.
 */
public final class StreamingetailsActivity$11 implements InterstitialAdListener {
    public final StreamingetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public StreamingetailsActivity$11(StreamingetailsActivity activity, InterstitialAd interstitialAd, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.startStreaming(media);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
