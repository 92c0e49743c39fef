/*
 * Reacts to one rewarded ad in the latest-episodes list; only dismissal does anything. The
 * adapter's shared rewarded ad is reloaded for the next tap, then the details for the episode at
 * index are fetched.
 */
package app.listeners2;

import androidx.annotation.NonNull;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdCallback implements RewardedAd.Listener {

    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episodes;
    public final int index;

    public RewardedAdCallback(LatestEpisodesAdapter.EpisodeViewHolder owner, LatestEpisodes episodes, int index) {
        this.owner = owner;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // The adapter's shared ad is reloaded before the fetch, so each dismissal leaves a new ad
        // loading.
        owner.adapter.wortiseRewardedAd.loadAd();
        // The episode opens only through dismissal, not through completion.
        owner.fetchEpisodeDetails(episodes, index);
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    /**
     * Load and show failures are ignored, so in those cases the episode is never opened from here.
     */
    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }
}
