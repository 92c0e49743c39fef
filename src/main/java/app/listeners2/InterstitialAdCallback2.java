/*
 * Clears a CastDialogController callback's interstitial ad slot when the ad is dismissed or fails
 * to show, so that spent ad is never shown again.
 */
package app.listeners2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback2 extends FullScreenContentCallback {
    public final CastDialogController.CastDialogCallback holder;

    public InterstitialAdCallback2(CastDialogController.CastDialogCallback holder) {
        this.holder = holder;
    }
    @Override
    public final void onAdDismissedFullScreenContent() {
        CastDialogController.CastDialogCallback holder = this.holder;
        holder.adapter.interstitialAd = null;
        // Only a dismissal asks for fresh ads. A failed show just empties the slot and requests
        // nothing.
        holder.reloadAds();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        this.holder.adapter.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
