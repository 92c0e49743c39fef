/*
 * Listens to a Wortise rewarded ad shown for a latest episode. Dismissal is the only event it acts
 * on; every other callback is left empty.
 */
package app.listeners2;

import androidx.annotation.NonNull;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdListener2 implements RewardedAd.Listener {
    public final LatestEpisodesFragment.LatestEpisodesAdapter parent;
    public final LatestEpisodes episode;
    public RewardedAdListener2(LatestEpisodesFragment.LatestEpisodesAdapter callbacks, LatestEpisodes episode) {
        this.parent = callbacks;
        this.episode = episode;
    }
    @Override
    public final void onRewardedClicked(@NonNull RewardedAd ad) {

    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {

    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd ad) {
        LatestEpisodesFragment.LatestEpisodesAdapter parent = this.parent;
        parent.fragment.rewardedAd.loadAd();
        parent.onRewardEarned(episode);
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {

    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {

    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd ad) {

    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd ad) {

    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd ad) {

    }
}
