package app.moviedetails.listeners;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import app.ads.RewardAction;

/**
 * AppLovin MAX rewarded ad of the movie details screen. The reward plays the movie or opens its
 * downloads, and the next ad is loaded; an ad that fails does nothing.
 */
public final class AppLovinRewardListener extends RewardAction {

    public AppLovinRewardListener(MovieDetailsActivity activity, boolean playAfterReward, Media media) {
        super(() -> {
            activity.maxRewardedAd.loadAd();
            new RewardEarnedListener(activity, playAfterReward, media).onUserEarnedReward(null);
        });
    }
}
