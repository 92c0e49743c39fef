/*
 * The full-screen callback for a rewarded ad on the anime screen. It clears activity.rewardedAd
 * when the ad fails to show or is dismissed. After a dismissal it loads a new rewarded ad with the
 * unit id from settings, and RewardedAdLoader2 stores the result back on the same activity.
 */
package app.ui.listeners2;

import androidx.annotation.NonNull;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdFullScreenCallback extends FullScreenContentCallback {
    public final AnimeDetailsActivity activity;

    public RewardedAdFullScreenCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {}

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(activity, activity.settings.getSettings().getRewardedUnitId(),
                adRequest, new RewardedAdLoader2(activity));
    }
}
