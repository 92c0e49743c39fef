package app.callbacks;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import app.ads.LiveTvListAdapter;

/**
 * Appodeal flow before a live TV channel of the player's list plays. The ad is shown once loaded,
 * and the channel plays when it is closed.
 */
public final class AppodealAdCallbacks implements InterstitialCallbacks {
    public final LiveTvListAdapter owner;
    public final Media media;

    public AppodealAdCallbacks(LiveTvListAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The adapter's context must be an EasyPlexMainPlayer, or this cast throws.
        Appodeal.show((EasyPlexMainPlayer) owner.context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        // Playback happens only on close. Load or show failures do not start it from here.
        LiveTvListAdapter.startPlayback(owner, media);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
