package app.listeners2;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

/**
 * IronSource's rewarded video for an episode row of EpisodesAdapter. Only the reward acts: a
 * "serie" episode plays from its position, any other goes on through its stream fetch (as
 * MaxRewardHandler does), and the next video is requested.
 */
public final class IronSourceRewardedListener implements LevelPlayRewardedVideoListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public IronSourceRewardedListener(EpisodesAdapter.EpisodeViewHolder holder, String type, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        if ("serie".equals(type)) {
            holder.openSerieEpisode(episode, position);
        } else {
            holder.openEpisode(episode);
        }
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
