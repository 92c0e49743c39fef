/*
 * Starts playback of one episode on the episode details screen once an Appodeal rewarded video
 * reports that it finished. Every other callback in the interface does nothing, so a failed load,
 * a failed show or an early close never starts playback from here.
 */
package app.ui.listeners3;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public AppodealRewardListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override public void onRewardedVideoLoaded(boolean precache) {}
    @Override public void onRewardedVideoFailedToLoad() {}
    @Override public void onRewardedVideoShown() {}
    @Override public void onRewardedVideoShowFailed() {}
    /**
     * The amount and name are ignored; reaching this callback is enough to play.
     */
    @Override public void onRewardedVideoFinished(double amount, String name) {
        activity.playEpisode(episode);
    }
    @Override public void onRewardedVideoClosed(boolean finished) {}
    @Override public void onRewardedVideoExpired() {}
    @Override public void onRewardedVideoClicked() {}
}
