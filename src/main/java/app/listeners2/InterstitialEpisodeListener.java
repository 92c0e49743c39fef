/*
 * Runs an interstitial ad that stands before an episode opens. The ad is shown as soon as it
 * loads, and the episode is opened through onEpisodeSelected only after the user closes the ad. A
 * load error only shows a toast.
 */
package app.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialEpisodeListener implements InterstitialAdListener {
    public final LatestEpisodesFragment.LatestEpisodesAdapter callbacks;
    /**
     * This is the ad instance this listener is attached to; it is shown from the load callback.
     */
    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episode;

    public InterstitialEpisodeListener(LatestEpisodesFragment.LatestEpisodesAdapter fragment, InterstitialAd interstitialAd, LatestEpisodes latestEpisodes) {
        this.callbacks = fragment;
        this.interstitialAd = interstitialAd;
        this.episode = latestEpisodes;
    }

    /**
     * On a load error the episode stays locked and the user is told the ad is not ready.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        Toast.makeText(this.callbacks.fragment.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The ad is shown straight from the load callback, with no delay or extra check.
        this.interstitialAd.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The episode is opened only here, so it stays closed if the ad never loads or is never
        // dismissed.
        this.callbacks.onEpisodeSelected(this.episode);
    }
}
