/*
 * Keeps the adapter's rewardedAd field in step with the latest load. A loaded ad is stored there
 * and a failed load sets it to null, so the adapter holds either a ready ad or nothing.
 */
package app.player.dialogs;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdCallback2 extends RewardedAdLoadCallback {

    public final HistoryAdapter.ControllerDialogs holder;

    public RewardedAdCallback2(HistoryAdapter.ControllerDialogs controllerDialogs) {
        this.holder = controllerDialogs;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
       HistoryAdapter adapter = this.holder.adapter;
       adapter.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd obj) {
        RewardedAd rewardedAd = obj;
        this.holder.adapter.rewardedAd = rewardedAd;
    }
}
