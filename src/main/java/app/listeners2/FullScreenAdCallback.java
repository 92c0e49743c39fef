/*
 * Keeps the adapter's shared rewarded ad slot in step with what happens on screen: the slot is
 * cleared whenever the ad is dismissed or fails to show.
 */
package app.listeners2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final EpisodesAdapter.EpisodeViewHolder owner;

    public FullScreenAdCallback(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.adapter.rewardedAd = null;
        // A fresh ad is requested only after a dismissal.
        owner.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failure to show just empties the slot, with no reload.
        owner.adapter.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
