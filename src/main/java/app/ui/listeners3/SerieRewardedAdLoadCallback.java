package app.ui.listeners3;

import androidx.annotation.NonNull;

import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** AdMob load callback for the series rewarded ad: stores the loaded ad on the activity,
 *  or clears it when loading fails. */
public final class SerieRewardedAdLoadCallback extends RewardedAdLoadCallback {
    public final SerieDetailsActivity activity;

    public SerieRewardedAdLoadCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure leaves googleRewardedAd null, the same state as after a dismissed or failed show.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        activity.googleRewardedAd = null;
    }

    /**
     * Replaces whatever ad the activity held before.
     */
    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.googleRewardedAd = rewardedAd;
    }
}
