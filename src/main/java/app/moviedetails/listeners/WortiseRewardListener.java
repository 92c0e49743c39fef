/*
 * Hands a completed Wortise rewarded ad on to the reward handling of the movie details screen.
 * Only completion leads anywhere: a RewardEarnedListener is built from the same activity, play
 * flag and media, and it is told the reward was earned. Every other ad event is left empty.
 */
package app.moviedetails.listeners;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/** Wortise rewarded ad of the movie details screen: a completed ad plays or downloads. */
public final class WortiseRewardListener implements RewardedAd.Listener {
    public final MovieDetailsActivity activity;
    public final boolean playAfterReward;
    public final Media media;

    public WortiseRewardListener(MovieDetailsActivity activity, boolean playAfterReward, Media media) {
        this.activity = activity;
        this.playAfterReward = playAfterReward;
        this.media = media;
    }

    @Override
    public void onRewardedCompleted(RewardedAd ad, Reward reward) {
        // The Wortise ad and reward are not passed on, and onUserEarnedReward receives null in
        // their place.
        new RewardEarnedListener(activity, playAfterReward, media).onUserEarnedReward(null);
    }

    /**
     * Loading, failures, shows, impressions, clicks and dismissal do nothing here, so only a
     * completed ad starts playing or downloading.
     */
    @Override
    public void onRewardedLoaded(RewardedAd ad) {
    }

    @Override
    public void onRewardedFailedToLoad(RewardedAd ad, AdError error) {
    }

    @Override
    public void onRewardedShown(RewardedAd ad) {
    }

    @Override
    public void onRewardedFailedToShow(RewardedAd ad, AdError error) {
    }

    @Override
    public void onRewardedImpression(RewardedAd ad) {
    }

    @Override
    public void onRewardedClicked(RewardedAd ad) {
    }

    @Override
    public void onRewardedDismissed(RewardedAd ad) {
    }
}
