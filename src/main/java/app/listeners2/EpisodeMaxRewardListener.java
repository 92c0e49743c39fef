package app.listeners2;

import com.applovin.mediation.MaxAd;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.ads.RewardAction;

/**
 * AppLovin MAX's rewarded ad on the latest-episodes screen: the reward plays the locked episode;
 * once the ad is hidden the next one is loaded.
 */
public final class EpisodeMaxRewardListener extends RewardAction {
    public final LatestEpisodesFragment.LatestEpisodesAdapter host;

    public EpisodeMaxRewardListener(LatestEpisodesFragment.LatestEpisodesAdapter host, LatestEpisodes episode) {
        super(() -> host.onRewardEarned(episode));
        this.host = host;
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        host.fragment.maxRewardedAd.loadAd();
    }
}
