package app.moviedetails.listeners;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import app.ads.RewardAction;

/** IronSource rewarded video of the movie details screen: the reward plays or downloads. */
public final class IronSourceRewardListener extends RewardAction {

    public IronSourceRewardListener(MovieDetailsActivity activity, boolean playAfterReward, Media media) {
        super(() -> new RewardEarnedListener(activity, playAfterReward, media).onUserEarnedReward(null));
    }
}
