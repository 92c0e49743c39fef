package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import app.listeners.AppUtils;
import com.welririo.ateia.R;
import streams.StreamSource;

/**
 * Wortise interstitial listener used by EpisodesAdapter.EpisodeViewHolder.
 */
public final class WortiseInterstitialListener implements InterstitialAd.Listener {

    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final StreamSource media;
    public final int adIndex;
    public final Context context;
    public final InterstitialAd interstitial;
    private boolean dismissed;

    /**
     * adIndex and context are only passed on to holder.proceed once the ad is dismissed.
     */
    public WortiseInterstitialListener(
            EpisodesAdapter.EpisodeViewHolder holder,
            StreamSource media,
            int adIndex,
            Context context,
            InterstitialAd interstitial
    ) {
        this.holder = holder;
        this.media = media;
        this.adIndex = adIndex;
        this.context = context;
        this.interstitial = interstitial;
    }

    /**
     * A completed load shows the ad at once, but the reload started after a dismissal is only kept ready.
     */
    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        // show the ad when loaded
        if (!dismissed) {
            interstitial.showAd();
        }
    }

    /**
     * Proceed runs only after a dismissal. The ad unlocks the episode, so a failed first load keeps
     * it locked and says the ad is not ready; a failed reload is ignored.
     */
    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError error) {
        if (!dismissed) {
            AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
        }
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd ad) {
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError error) {
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd ad) {
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd ad) {
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        // proceed runs before the reload, so the user continues without waiting for the next ad.
        dismissed = true;
        holder.playEpisode(media, adIndex, context);
        // load the next interstitial
        interstitial.loadAd();
    }
}
