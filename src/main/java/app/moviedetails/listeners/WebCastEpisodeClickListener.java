package app.moviedetails.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

/**
 * Facebook interstitial of the movie details screen, standing in for a rewarded ad: it is shown
 * once loaded, and closing it plays the movie or opens its downloads.
 */
public final class WebCastEpisodeClickListener implements InterstitialAdListener {
    public final MovieDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final boolean playAfterReward;
    public final Media media;

    public WebCastEpisodeClickListener(MovieDetailsActivity activity, InterstitialAd interstitialAd,
                                       boolean playAfterReward, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.playAfterReward = playAfterReward;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        new RewardEarnedListener(activity, playAfterReward, media).onUserEarnedReward(null);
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
