package app.ads;

import androidx.annotation.NonNull;

import com.welririo.ateia.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

/**
 * Wortise interstitial listener. It shows the ad as soon as it loads and plays the media after it
 * is dismissed.
 */
public final class WortiseAdListener implements InterstitialAd.Listener
{
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;
    public final InterstitialAd ad;

    public WortiseAdListener(final MediaListAdapter.MediaViewHolder holder, final Media media, final InterstitialAd ad)
    {
        this.holder = holder;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd)
    {
        ad.showAd();
    }

    /**
     * Load failures do nothing, so the media plays only after a dismissed ad.
     */
    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError)
    {

    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd)
    {

    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd)
    {

    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd)
    {

    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd)
    {
        // Playback starts before the same ad instance is loaded again.
        MediaListAdapter.playMedia(holder.adapter, media);
        ad.loadAd();
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError)
    {

    }

}
