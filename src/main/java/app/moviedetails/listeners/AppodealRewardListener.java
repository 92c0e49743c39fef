package app.moviedetails.listeners;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import app.ads.RewardAction;

/** Appodeal rewarded video of the movie details screen: a finished video plays or downloads. */
public final class AppodealRewardListener extends RewardAction {

    public AppodealRewardListener(MovieDetailsActivity activity, boolean playAfterReward, Media media) {
        super(() -> new RewardEarnedListener(activity, playAfterReward, media).onUserEarnedReward(null));
    }
}
