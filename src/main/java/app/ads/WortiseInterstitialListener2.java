package app.ads;

import androidx.annotation.NonNull;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import app.listeners.AppUtils;

/**
 * Shows the Wortise interstitial on load. The media plays only on dismissal, so a failed load or
 * show never plays it; a failed first load says the ad is not ready.
 */
public final class WortiseInterstitialListener2 implements InterstitialAd.Listener {

    public final InterstitialAd ad;
    public final Media media;
    public final MediaListAdapter2.MediaViewHolder holder;
    private boolean dismissed;

    public WortiseInterstitialListener2(MediaListAdapter2.MediaViewHolder holder, Media media, InterstitialAd ad) {
        this.holder = holder;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        if (dismissed) {
            return;
        }
        ad.showAd();
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        if (!dismissed) {
            AppUtils.showToast(holder.adapter.context, holder.adapter.context.getString(R.string.rewards_ads_not_ready));
        }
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
        dismissed = true;
        MediaListAdapter2.MediaViewHolder holder = this.holder;
        Media item = media;
        // Plays first, then reloads the same ad instance. This listener does not show the
        // reloaded ad; it is kept for a later show.
        MediaListAdapter2.playMedia(holder.adapter, item);
        // preload next ad
        ad.loadAd();
    }
}
