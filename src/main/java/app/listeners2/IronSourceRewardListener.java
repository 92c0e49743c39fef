/*
 * Rewarded-video listener for one episode row: only the reward event acts, fetching that episode's
 * details at its adapter position and then requesting the next rewarded video. Every other ad
 * event, including show failures and closes, is ignored, so details are fetched only after a
 * reward is granted.
 */
package app.listeners2;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder parent;
    public final LatestEpisodes episode;
    /**
     * Adapter position passed back unchanged to the holder's fetch call.
     */
    public final int position;

    public IronSourceRewardListener(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes ep,
            int position) {

        this.parent = holder;
        this.episode = ep;
        this.position = position;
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

    /**
     * A failed show does nothing here, so the user gets no feedback and no details fetch.
     */
    @Override
    public void onAdShowFailed(IronSourceError ironSourceError,
            AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        parent.fetchEpisodeDetails(episode, position);
        // Requested after the fetch so a fresh rewarded video can be ready for a later click.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }
}
