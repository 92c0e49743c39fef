/*
 * Plays one episode on the episode details screen when an ironSource LevelPlay rewarded video
 * closes. Playback depends only on onAdClosed and not on onAdRewarded, so closing the ad early
 * still starts the episode. The other callbacks, including show failure and unavailability, do
 * nothing, so in those cases no playback starts from here.
 */
package app.ui.listeners3;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class EpisodeRewardedAdListener implements LevelPlayRewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeRewardedAdListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override public void onAdClosed(AdInfo adInfo) { activity.playEpisode(episode); }
    @Override public void onAdAvailable(AdInfo adInfo) {}
    @Override public void onAdUnavailable() {}
    @Override public void onAdOpened(AdInfo adInfo) {}
    @Override public void onAdShowFailed(IronSourceError e, AdInfo adInfo) {}
    @Override public void onAdClicked(Placement placement, AdInfo adInfo) {}
    @Override public void onAdRewarded(Placement placement, AdInfo adInfo) {}
}
