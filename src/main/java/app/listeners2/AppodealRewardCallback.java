/*
 * Passes Appodeal rewarded-video events on to the latest-episodes adapter. It holds the adapter
 * and the chosen episode. Only the finished event acts, handing that episode to the adapter's
 * onRewardEarned; every other event is left empty.
 */
package app.listeners2;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final LatestEpisodesFragment.LatestEpisodesAdapter host;
    public final LatestEpisodes episode;
    public AppodealRewardCallback(
            LatestEpisodesFragment.LatestEpisodesAdapter host,
            LatestEpisodes episode)
    {
        this.host = host;
        this.episode = episode;
    }
    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The amount and currency arguments are ignored, so any finished video unlocks the stored
        // episode.
        host.onRewardEarned(episode);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
