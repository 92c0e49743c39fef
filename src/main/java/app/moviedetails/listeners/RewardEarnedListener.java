/*
 * Acts when the user earns an ad reward: plays the media if the rewarded flag is set, otherwise
 * opens the downloads dialog for it. AdRewardClickListener passes its playAfterReward value as
 * that flag.
 */
package app.moviedetails.listeners;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final Media media;
    public final boolean rewarded;

    public final MovieDetailsActivity activity;

    public RewardEarnedListener(MovieDetailsActivity activity, boolean rewarded, Media media) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (rewarded) {
            activity.playMovie(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }
}
