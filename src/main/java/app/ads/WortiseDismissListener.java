/*
 * Wortise interstitial listener that gates one episode's playback behind a single ad. The first
 * successful load shows the ad. Dismissal plays the stored stream and starts loading another ad on
 * the same object. The dismissed flag, set once playback has started, keeps that later load from
 * showing the ad again or from replaying the episode.
 */
package app.ads;

import streams.StreamSource;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseDismissListener implements InterstitialAd.Listener {
    public final EpisodesAdapter.EpisodeViewHolder owner;

    public final StreamSource item;

    public final int position;

    public final Context context;

    public final InterstitialAd ad;

    /**
     * Starts false and is never cleared; once set, later loads neither show the ad nor start
     * playback.
     */
    private boolean dismissed;

    public WortiseDismissListener(EpisodesAdapter.EpisodeViewHolder owner, StreamSource item, int position, Context context, InterstitialAd ad) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.context = context;
        this.ad = ad;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        // The stream starts after dismissal (or a failed first load), using the item, position and
        // context captured at click time.
        owner.playEpisode(item, position, context);
        dismissed = true;
        ad.loadAd();
    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError error) {
        // A failed first load plays the stream without the ad; a failed reload is ignored.
        if (!dismissed) {
            dismissed = true;
            owner.playEpisode(item, position, context);
        }
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        // Only a load that arrives before playback has started shows the ad; the reload requested
        // after dismissal finishes silently.
        if (!dismissed) {
            ad.showAd();
        }
    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError error) {
    }
}
