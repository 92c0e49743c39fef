package app.moviedetails.listeners;

import com.facebook.ads.InterstitialAd;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import app.ads.RewardAction;

/**
 * Facebook interstitial of the movie details screen, standing in for a rewarded ad: it is shown
 * once loaded, and closing it plays the movie or opens its downloads.
 */
public final class WebCastEpisodeClickListener extends RewardAction {

    public WebCastEpisodeClickListener(MovieDetailsActivity activity, InterstitialAd interstitialAd,
                                       boolean playAfterReward, Media media) {
        super(interstitialAd, () -> new RewardEarnedListener(activity, playAfterReward, media).onUserEarnedReward(null));
    }
}
