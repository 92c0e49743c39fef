/*
 * Drives one Audience Network interstitial: once it loads, it is shown, and its dismissal plays
 * the episode or starts the download flow. Load errors only show a toast.
 */
package app.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdCallback implements InterstitialAdListener {

    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final InterstitialAd ad;
    public final String type;
    public final LatestEpisodes episodes;
    /**
     * The episode index used when the type is "serie".
     */
    public final int index;

    public InterstitialAdCallback(EpisodesAdapter.EpisodeViewHolder owner, InterstitialAd ad, String type, LatestEpisodes episodes, int index) {
        this.owner = owner;
        this.ad = ad;
        this.type = type;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The value "serie" plays the episode at index, and any other type opens the download
        // flow. A failed load runs neither: onError only says the ad is not ready.
        if (type.equals("serie")) {
            owner.playEpisode(episodes, index);
        } else {
            owner.onDownloadClicked(episodes);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The user gets a not-ready toast and nothing plays.
        Toast.makeText(owner.adapter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the held ad field, not the ad passed to the callback, so the listener must be
        // attached to that same instance.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
