package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners2.LatestEpisodesAdapter;

/**
 * The Facebook interstitial that unlocks a latest episode: shown as soon as it loads; once it is
 * dismissed the episode's streams are fetched. A load error leaves the episode locked.
 */
public final class AdsInterstitialListener implements InterstitialAdListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episode;
    public final int position;

    public AdsInterstitialListener(LatestEpisodesAdapter.EpisodeViewHolder holder, InterstitialAd interstitialAd,
                                   LatestEpisodes episode, int position) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        holder.fetchEpisodeDetails(episode, position);
    }
}
