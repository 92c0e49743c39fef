/*
 * Listens to Appodeal interstitial events for one playback target, held as player, catalog and
 * index. Only closing the ad has an effect: playback resumes through playEpisode when the
 * controller's source label is "1", and through playWithoutAd otherwise. Load, click, expiry,
 * failure, show and show-failure events are ignored, so a failed load or show does not resume
 * playback from this listener.
 */
package app.player;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.InterstitialCallbacks;

import api.models.MediaCatalog;
import app.player2.PlayerViewModel2;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final MediaCatalog catalog;
    public final int index;

    public AppodealInterstitialListener(EasyPlexMainPlayer easyPlexMainPlayer, MediaCatalog mediaCatalog, int i) {
        this.player = easyPlexMainPlayer;
        this.catalog = mediaCatalog;
        this.index = i;
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialShown() {
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialClosed() {
        // This is the same routing the AdMob and ironSource close handlers use: "1" means
        // playEpisode, and any other label means playWithoutAd.
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) easyPlexMainPlayer.getController();
        if (playerViewModel2.getSourceLabel().equals("1")) {
            easyPlexMainPlayer.playEpisode(this.catalog, this.index);
        } else {
            easyPlexMainPlayer.playWithoutAd(this.catalog, this.index);
        }
    }
}
