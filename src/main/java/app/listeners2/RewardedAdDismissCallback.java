/*
 * Tracks the end of a full-screen rewarded ad for the latest-episodes list. A rewarded ad can be
 * shown only once, so both a failure to show and a dismissal drop the fragment's rewardedAd
 * reference. Only dismissal goes on to call onAdDismissed.
 */
package app.listeners2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedAdDismissCallback extends FullScreenContentCallback {
    public final LatestEpisodesFragment.LatestEpisodesAdapter callbacks;

    public RewardedAdDismissCallback(LatestEpisodesFragment.LatestEpisodesAdapter detailsCallbacks) {
        this.callbacks = detailsCallbacks;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show does not call onAdDismissed; only the reference is cleared.
        this.callbacks.fragment.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        var c = this.callbacks;
        c.fragment.rewardedAd = null;
        c.onAdDismissed();
    }
}
