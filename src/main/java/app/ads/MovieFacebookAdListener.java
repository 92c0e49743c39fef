package app.ads;

import com.welririo.ateia.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial listener: shows the ad once loaded and plays the media when it is dismissed.
 */
public final class MovieFacebookAdListener implements InterstitialAdListener {
    public final MovieListAdapter.MovieViewHolder owner;
    public final InterstitialAd interstitial;
    public final Media media;

    /**
     * Keeps the row holder and media for playMedia, and the interstitial so it can be shown from
     * the load callback.
     */
    public MovieFacebookAdListener(MovieListAdapter.MovieViewHolder owner, InterstitialAd interstitial, Media media) {
        this.owner = owner;
        this.interstitial = interstitial;
        this.media = media;
    }

    /**
     * A load error starts playback directly, since no ad will be shown or dismissed.
     */
    @Override public void onError(final Ad ad, AdError error) {
        MovieListAdapter.MovieViewHolder.playMedia(owner, media);
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // Shows the ad the moment it finishes loading.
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
        // Playback starts only once the user has closed the ad.
        MovieListAdapter.MovieViewHolder.playMedia(owner, media);
    }
}
