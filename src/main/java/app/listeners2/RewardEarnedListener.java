/*
 * Starts loading an episode's details once the user earns a rewarded ad's reward. It passes the
 * episode and list position stored at construction, and closing the ad without earning the reward
 * triggers nothing here.
 */
package app.listeners2;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder state;
    public final LatestEpisodes episode;
    public final int position;

    public RewardEarnedListener(LatestEpisodesAdapter.EpisodeViewHolder adsHost, LatestEpisodes latestEpisodes, int i2) {
        this.state = adsHost;
        this.episode = latestEpisodes;
        this.position = i2;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.state.fetchEpisodeDetails(this.episode, this.position);
    }
}
