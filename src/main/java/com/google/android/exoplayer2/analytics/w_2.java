package com.google.android.exoplayer2.analytics;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;

/**
 * The AdMob reward of the episode details screen: once the ad was watched the episode plays, the
 * way the other ad networks' listeners play it.
 */
public final class w_2 implements OnUserEarnedRewardListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public w_2(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.playEpisode(episode);
    }
}
