/*
 * Marks the history entry watched when a rewarded ad is dismissed, then loads the fragment's next
 * rewarded ad. onRewardedCompleted has an empty body, so the entry is marked on every dismissal,
 * whether or not a completion was reported first. Every other event has an empty body.
 */
package app.player.dialogs;

import androidx.annotation.NonNull;

import com.welririo.ateia.data.local.entity.History;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdCallback implements RewardedAd.Listener {
    public final PlayerFragment.PlayerFragmentHelper helper;
    public final History history;

    public RewardedAdCallback(PlayerFragment.PlayerFragmentHelper playerFragmentHelper, History history) {
        this.helper = playerFragmentHelper;
        this.history = history;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        this.helper.markWatched(this.history);
        // Loads the same ad object the fragment holds, so it can be shown again for the next
        // entry.
        this.helper.fragment.rewardedAd.loadAd();
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
