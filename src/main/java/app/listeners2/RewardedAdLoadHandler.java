package app.listeners2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps the latest-episodes adapter's AdMob rewarded ad in step with the last load: set on success,
 * cleared on failure, so the rewarded unlock finds none and says so.
 */
public final class RewardedAdLoadHandler extends RewardedAdLoadCallback {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;

    public RewardedAdLoadHandler(LatestEpisodesAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        holder.adapter.admobRewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        holder.adapter.admobRewardedAd = null;
    }
}
