package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLogger;

/**
 * Continues to the chosen media once the interstitial is closed.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public FullScreenAdCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.owner = interstitialLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialLoadCallback interstitialLoadCallback = this.owner;
        // getClass() throws NullPointerException on a null owner before anything is logged.
        interstitialLoadCallback.owner.getClass();
        AppLogger.logger.log("The ad was dismissed.", new Object[0]);
        MediaListAdapter.playMedia(interstitialLoadCallback.owner, interstitialLoadCallback.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppLogger.logger.log("The ad was shown.", new Object[0]);
    }
}
