/*
 * Bridges a Facebook interstitial to MediaListAdapter2. The adapter, the ad and the media to play
 * are fixed at construction. The load callback shows that same interstitial, and the dismissal
 * callback passes the adapter and media to the adapter's static playMedia.
 */
package app.ads;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.listeners.AppUtils;

/**
 * Facebook interstitial listener. Receives (MediaListAdapter2, InterstitialAd, Media)
 */
public final class EpisodeFacebookAdListener implements InterstitialAdListener {
    public final MediaListAdapter2 fragment;
    public final InterstitialAd interstitial;
    public final Media media;

    public EpisodeFacebookAdListener(MediaListAdapter2 fragment, InterstitialAd interstitial, Media media) {
        this.fragment = fragment;
        this.interstitial = interstitial;
        this.media = media;
    }

    /**
     * The adapter's context supplies both the toast target and the not-ready string, so a failed
     * load leaves the media unplayed.
     */
    @Override public void onError(final Ad ad, AdError error) {
        AppUtils.showToast(fragment.context, fragment.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // Shows the interstitial passed at construction, not the callback's Ad argument.
        interstitial.show();
    }

    @Override
    public void onAdClicked(final Ad ad) {
    }

    @Override public void onLoggingImpression(final Ad ad) {}

    @Override
    public void onInterstitialDisplayed(final Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(final Ad ad) {
        // Playback starts only after the ad is dismissed. Errors only show the not-ready message.
        MediaListAdapter2.playMedia(fragment, media);
    }
}
