package app.listeners2;

import com.ironsource.mediationsdk.IronSource;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.ads.RewardAction;

/**
 * IronSource's rewarded video on the latest-episodes screen: the reward plays the locked episode
 * and the next video is requested; every other event is ignored.
 */
public final class EpisodeIronSourceRewardListener extends RewardAction {

    public EpisodeIronSourceRewardListener(LatestEpisodesFragment.LatestEpisodesAdapter host, LatestEpisodes episode) {
        super(() -> {
            host.onRewardEarned(episode);
            IronSource.loadRewardedVideo();
        });
    }
}
