package app.listeners2;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

/**
 * IronSource's rewarded video on the latest-episodes screen: the reward plays the locked episode
 * and the next video is requested; every other event is ignored.
 */
public final class EpisodeIronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final LatestEpisodesFragment.LatestEpisodesAdapter host;
    public final LatestEpisodes episode;

    public EpisodeIronSourceRewardListener(LatestEpisodesFragment.LatestEpisodesAdapter host, LatestEpisodes episode) {
        this.host = host;
        this.episode = episode;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        host.onRewardEarned(episode);
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }
}
