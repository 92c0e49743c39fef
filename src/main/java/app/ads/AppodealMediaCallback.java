/*
 * Uses the same pattern for an entry in a media list. A loaded Appodeal interstitial is shown
 * straight away, and closing it passes the owner adapter and the media to
 * MediaListAdapter.playMedia. No other event acts, so playback waits for the ad to close.
 */
package app.ads;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealMediaCallback implements InterstitialCallbacks {
    public final MediaListAdapter owner;
    public final Media media;

    public AppodealMediaCallback(MediaListAdapter mediaListAdapter, Media media) {
        this.owner = mediaListAdapter;
        this.media = media;
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialClicked() {
        // No op
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialClosed() {
        // playMedia is static and takes the adapter as an argument.
        MediaListAdapter.playMedia(owner, media);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialExpired() {
        // No op
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialFailedToLoad() {
        // No op
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialLoaded(boolean isPrecache) {
        // Here the activity comes from the owner adapter's context. That context must be an
        // EasyPlexMainPlayer or the cast throws.
        Appodeal.show((EasyPlexMainPlayer) owner.context, 3);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialShowFailed() {
        // No op
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialShown() {
        // No op
    }
}
