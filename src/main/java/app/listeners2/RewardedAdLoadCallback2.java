/*
 * Keeps an episodes adapter's shared rewarded-ad slot current: a successful load stores the ad,
 * and a failed load clears it.
 */
package app.listeners2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadCallback2 extends RewardedAdLoadCallback {

    public final EpisodesAdapter.EpisodeViewHolder owner;
    public RewardedAdLoadCallback2(EpisodesAdapter.EpisodeViewHolder owner) { super();
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        this.owner.adapter.getClass();
        // Code that shows ads can test this field, since it holds the last loaded ad.
        this.owner.adapter.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Clearing on failure means a null rewardedAd signals that no ad is available to show.
        this.owner.adapter.rewardedAd = null;
        this.owner.adapter.getClass();
    }
}
