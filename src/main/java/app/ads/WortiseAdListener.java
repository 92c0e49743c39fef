/*
 * Wortise interstitial listener for one MediaListAdapter row. The first load shows the ad, and
 * dismissing it plays the media and loads the same ad again. The mediaPlayed flag, set on
 * dismissal, keeps a later load from showing another ad or a not-ready message.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import app.listeners.AppUtils;

public final class WortiseAdListener implements InterstitialAd.Listener
{
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;
    public final InterstitialAd ad;
    /**
     * Starts false and is only ever set to true, in onInterstitialDismissed.
     */
    private boolean mediaPlayed;

    public WortiseAdListener(final MediaListAdapter.MediaViewHolder holder, final Media media, final InterstitialAd ad)
    {
        this.holder = holder;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd)
    {
        if (!mediaPlayed)
        {
            ad.showAd();
        }
    }

    /**
     * If the first load fails, the media stays locked and the user is told the ad is not ready.
     */
    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError)
    {
        if (!mediaPlayed)
        {
            AppUtils.showMessage(holder.adapter.context, holder.adapter.context.getString(R.string.rewards_ads_not_ready));
        }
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
        // Set before playback and reload, so a load that completes after the reload finds it true
        // and does not show the ad.
        mediaPlayed = true;
        MediaListAdapter.playMedia(holder.adapter, media);
        ad.loadAd();
    }

    /**
     * A show failure does nothing, so the media stays locked and no message is shown.
     */
    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError)
    {

    }

}
