/*
 * Drives a LevelPlay interstitial for one playback target, held as player, catalog and index. When
 * the ad is ready it is shown straight away at the placement named in the player's ad settings.
 * When it closes, playback resumes through playEpisode if the controller's source label is "1", or
 * through playWithoutAd otherwise. Load and show failures, as well as open, show-success and click
 * events, do nothing.
 */
package app.player;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import api.models.MediaCatalog;
import app.player2.PlayerViewModel2;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final EasyPlexMainPlayer player;
    public final MediaCatalog catalog;
    public final int index;

    public IronSourceInterstitialListener(EasyPlexMainPlayer easyPlexMainPlayer, MediaCatalog mediaCatalog, int i) {
        this.player = easyPlexMainPlayer;
        this.catalog = mediaCatalog;
        this.index = i;
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        // The placement name is read from the ad manager's settings at the moment the ad becomes
        // ready, not from this listener's fields.
        IronSource.showInterstitial(easyPlexMainPlayer.adManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // Only the close event resumes playback, using the catalog and index captured when this
        // listener was built.
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) easyPlexMainPlayer.getController();
        if (playerViewModel2.getSourceLabel().equals("1")) {
            easyPlexMainPlayer.playEpisode(this.catalog, this.index);
        } else {
            easyPlexMainPlayer.playWithoutAd(this.catalog, this.index);
        }
    }
}
