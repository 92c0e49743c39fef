/*
 * Rewarded-video callback that unlocks an episode action once the ad has been watched to the end.
 * Only onRewardedVideoFinished acts. A type of "serie" plays the episode with the stored season
 * through the view holder, and any other type starts its download. The other callbacks are empty,
 * so a closed, failed or expired ad does nothing.
 */
package app.listeners2;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final String type;
    public final LatestEpisodes episode;
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final int season;

    public RewardedVideoListener2(EpisodesAdapter.EpisodeViewHolder holder,
            String type,
            LatestEpisodes episode,
            int season) {
        this.holder = holder;
        this.type = type;
        this.episode = episode;
        this.season = season;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String reward) {
        // type must be non-null, since equals is called on it; the reward amount and name are not
        // read.
        if (this.type.equals("serie")) {
            EpisodesAdapter.EpisodeViewHolder holder = this.holder;
            LatestEpisodes episode = this.episode;
            holder.playEpisode(episode, this.season);
        } else {
            EpisodesAdapter.EpisodeViewHolder holder = this.holder;
            LatestEpisodes episode = this.episode;
            holder.onDownloadClicked(episode);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
