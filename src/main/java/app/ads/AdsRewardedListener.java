package app.ads;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners2.LatestEpisodesAdapter;

/**
 * Appodeal's rewarded video that unlocks a latest episode: when it is watched to the end the
 * episode's streams are fetched; any other outcome leaves the episode locked.
 */
public final class AdsRewardedListener extends RewardAction {

    public AdsRewardedListener(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position) {
        super(() -> holder.fetchEpisodeDetails(episode, position));
    }
}
