package app.listeners2;

import com.ironsource.mediationsdk.IronSource;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.ads.RewardAction;

/**
 * IronSource's rewarded video for an episode row of EpisodesAdapter. Only the reward acts: a
 * "serie" episode plays from its position, any other goes on through its stream fetch (as
 * MaxRewardHandler does), and the next video is requested.
 */
public final class IronSourceRewardedListener extends RewardAction {

    public IronSourceRewardedListener(EpisodesAdapter.EpisodeViewHolder holder, String type, LatestEpisodes episode, int position) {
        super(() -> {
            if ("serie".equals(type)) {
                holder.openSerieEpisode(episode, position);
            } else {
                holder.openEpisode(episode);
            }
            IronSource.loadRewardedVideo();
        });
    }
}
