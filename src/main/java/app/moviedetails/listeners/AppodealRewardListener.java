package app.moviedetails.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

/** Appodeal rewarded video of the movie details screen: a finished video plays or downloads. */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final MovieDetailsActivity activity;
    public final boolean playAfterReward;
    public final Media media;

    public AppodealRewardListener(MovieDetailsActivity activity, boolean playAfterReward, Media media) {
        this.activity = activity;
        this.playAfterReward = playAfterReward;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        new RewardEarnedListener(activity, playAfterReward, media).onUserEarnedReward(null);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
