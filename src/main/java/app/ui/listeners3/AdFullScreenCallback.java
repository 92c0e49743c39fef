package app.ui.listeners3;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of the AdMob interstitial: once the ad is dismissed the cached
 * ad is cleared and the next one is loaded; a failed show only clears it.
 */
public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final MediaStreamHandler.Owner owner;

    public AdFullScreenCallback(MediaStreamHandler.Owner owner) {
        this.owner = owner;
    }

    /**
     * Clearing the field first means the handler no longer holds the shown ad while loadAd fetches
     * the next one.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        MediaStreamHandler handler = owner.getHandler();
        handler.interstitialAd = null;
        handler.loadAd();
    }

    /**
     * A failed show clears the ad but does not load another.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.getHandler().interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
