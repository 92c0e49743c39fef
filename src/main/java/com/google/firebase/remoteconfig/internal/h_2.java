package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners2.LatestEpisodesFragment;

/**
 * The AdMob reward of the latest-episodes screen (the app's own listener; it only sits in this
 * package): earning it plays the episode that was locked.
 */
public final class h_2 implements OnUserEarnedRewardListener {
    public final LatestEpisodesFragment.LatestEpisodesAdapter host;
    public final LatestEpisodes episode;

    public h_2(LatestEpisodesFragment.LatestEpisodesAdapter host, LatestEpisodes episode) {
        this.host = host;
        this.episode = episode;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        host.onRewardEarned(episode);
    }
}
