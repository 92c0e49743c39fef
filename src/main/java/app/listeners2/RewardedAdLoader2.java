/*
 * Keeps the adapter's cached AdMob rewarded ad in step with load results: a loaded ad replaces it,
 * and a failed load clears it to null.
 */
package app.listeners2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader2 extends RewardedAdLoadCallback {
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;

    public RewardedAdLoader2(LatestEpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Clearing on failure also drops any ad loaded earlier.
        owner.adapter.admobRewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        owner.adapter.admobRewardedAd = ad;
    }
}
