/*
 * Wortise rewarded-ad listener for one episode row that acts only when the ad is dismissed: it
 * requests a new rewarded ad from the adapter and then opens the episode. The asset string picks
 * the path, with "serie" opening a series episode at the stored index and any other value opening
 * the episode directly. Load, show and completion events do nothing, so dismissal opens the
 * episode whether or not a reward was earned.
 */
package app.listeners2;

import androidx.annotation.NonNull;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedDismissListener implements RewardedAd.Listener {
    public final EpisodesAdapter.EpisodeViewHolder parent;
    public final String asset;
    public final LatestEpisodes episode;
    public final int index;

    public RewardedDismissListener(EpisodesAdapter.EpisodeViewHolder holder,
            String assetType, LatestEpisodes ep, int idx) {

        this.parent = holder;
        this.asset = assetType;
        this.episode = ep;
        this.index = idx;
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd ad,
            @NonNull AdError error) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd ad,
            @NonNull AdError error) {
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd ad,
            @NonNull Reward reward) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd ad) {
        // The reload is requested before opening, so the next click can find an ad loading or
        // ready.
        parent.adapter.wortiseRewardedAd.loadAd();
        // asset must be non-null; the comparison is case-sensitive, so "Serie" takes the else
        // path.
        if (asset.equals("serie")) {

            parent.openSerieEpisode(episode, index);
        } else {

            parent.openEpisode(episode);
        }
    }
}
