package app.moviedetails.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

/**
 * AppLovin MAX rewarded ad of the movie details screen. The reward plays the movie or opens its
 * downloads, and the next ad is loaded; an ad that fails does nothing.
 */
public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final MovieDetailsActivity activity;
    public final boolean playAfterReward;
    public final Media media;

    public AppLovinRewardListener(MovieDetailsActivity activity, boolean playAfterReward, Media media) {
        this.activity = activity;
        this.playAfterReward = playAfterReward;
        this.media = media;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        activity.maxRewardedAd.loadAd();
        new RewardEarnedListener(activity, playAfterReward, media).onUserEarnedReward(null);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
