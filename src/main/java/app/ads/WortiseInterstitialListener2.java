package app.ads;

import androidx.annotation.NonNull;

import com.welririo.ateia.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

/**
 * Shows the Wortise interstitial on load. The media plays only on dismissal, so a failed load or
 * show never plays it.
 */
public final class WortiseInterstitialListener2 implements InterstitialAd.Listener {

    public final InterstitialAd ad;
    public final Media media;
    public final MediaListAdapter2.MediaViewHolder holder;

    public WortiseInterstitialListener2(MediaListAdapter2.MediaViewHolder holder, Media media, InterstitialAd ad) {
        this.holder = holder;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        ad.showAd();
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        MediaListAdapter2.MediaViewHolder holder = this.holder;
        Media item = media;
        // Plays first, then reloads the same ad instance. If this listener is still attached, the
        // next load shows it immediately.
        MediaListAdapter2.playMedia(holder.adapter, item);
        // preload next ad
        ad.loadAd();
    }
}
