/*
 * Handles the result of loading an AdMob interstitial for one playback target, the catalog and
 * index kept in its fields for AdmobFullScreenCallback to read later. On success it stores the ad
 * on the player, shows it at once and attaches the dismissal callback. On failure it only clears
 * the stored ad, so playback is not resumed from here.
 */
package app.player;

import androidx.annotation.NonNull;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import api.models.MediaCatalog;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final MediaCatalog source;
    public final int index;

    public AdmobInterstitialLoadCallback(EasyPlexMainPlayer easyPlexMainPlayer, MediaCatalog mediaCatalog, int i) {
        this.player = easyPlexMainPlayer;
        this.source = mediaCatalog;
        this.index = i;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        this.player.adMobInterstitial = null;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        easyPlexMainPlayer.adMobInterstitial = interstitialAd;
        interstitialAd.show(easyPlexMainPlayer);
        // The dismissal callback gets this object, which is how it later reaches the player,
        // source and index.
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }
}
