/*
 * Reacts to the lifecycle of a full-screen interstitial ad. When the ad is dismissed, it logs this
 * and passes the owning load callback's adapter and stored media to MediaListAdapter.playMedia, so
 * playback begins once the user closes the ad. Showing the ad is only logged.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public FullScreenAdCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.owner = interstitialLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialLoadCallback interstitialLoadCallback = this.owner;
        // getClass() throws NullPointerException here if the adapter reference is null, before
        // anything is logged or played.
        interstitialLoadCallback.owner.getClass();
        Timber.d("The ad was dismissed.", new Object[0]);
        MediaListAdapter.playMedia(interstitialLoadCallback.owner, interstitialLoadCallback.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
