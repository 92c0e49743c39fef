/*
 * Resumes the action that was gated behind a Google rewarded ad once the user earns the reward:
 * for kind "serie" the episode plays with the stored mode, and for any other kind
 * onDownloadClicked is called for the episode.
 */
package app.listeners2;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedEpisodeListener implements OnUserEarnedRewardListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final String kind;
    /**
     * Passed unchanged to playEpisode and not used on the download path.
     */
    public final int mode;

    public RewardedEpisodeListener(EpisodesAdapter.EpisodeViewHolder holder, String kind, LatestEpisodes episode, int mode) {
        this.holder = holder;
        this.kind = kind;
        this.episode = episode;
        this.mode = mode;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Exact, case-sensitive match, so "Serie" takes the download path, and a null kind throws
        // NullPointerException.
        if (kind.equals("serie")) {
            holder.playEpisode(episode, mode);
        } else {
            holder.onDownloadClicked(episode);
        }
    }
}
