/*
 * Restarts playback after an AdMob interstitial, loaded and shown by
 * AdmobInterstitialLoadCallback, is dismissed. It reads the player, media catalog and index held
 * by that load callback. It clears the player's stored interstitial and then picks between
 * playEpisode and playWithoutAd by the controller's source label.
 */
package app.player;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.player2.PlayerViewModel2;
import timber.log.Timber;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdmobInterstitialLoadCallback parent;

    public AdmobFullScreenCallback(AdmobInterstitialLoadCallback admobInterstitialLoadCallback) {
        this.parent = admobInterstitialLoadCallback;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] objArr = new Object[0];
        Timber.d("The ad was shown.", objArr);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdmobInterstitialLoadCallback admobInterstitialLoadCallback = this.parent;
        // Cleared as on a failed load, so the player's field holds an ad only between its load and
        // its dismissal.
        admobInterstitialLoadCallback.player.adMobInterstitial = null;
        Object[] objArr = new Object[0];
        Timber.d("The ad was dismissed.", objArr);
        EasyPlexMainPlayer easyPlexMainPlayer = admobInterstitialLoadCallback.player;
        PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) easyPlexMainPlayer.getController();
        // A source label of exactly "1" goes to playEpisode; any other label, such as "2", goes to
        // playWithoutAd with the same catalog and index.
        if (playerViewModel2.getSourceLabel().equals("1")) {
            easyPlexMainPlayer.playEpisode(admobInterstitialLoadCallback.source, admobInterstitialLoadCallback.index);
        } else {
            easyPlexMainPlayer.playWithoutAd(admobInterstitialLoadCallback.source, admobInterstitialLoadCallback.index);
        }
    }
}
