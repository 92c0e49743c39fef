package app.ads;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners2.LatestEpisodesAdapter;

/**
 * Appodeal's rewarded video that unlocks a latest episode: when it is watched to the end the
 * episode's streams are fetched; any other outcome leaves the episode locked.
 */
public final class AdsRewardedListener implements RewardedVideoCallbacks {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int position;

    public AdsRewardedListener(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        holder.fetchEpisodeDetails(episode, position);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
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
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
