package app.ads;

import com.facebook.ads.InterstitialAd;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners2.LatestEpisodesAdapter;

/**
 * The Facebook interstitial that unlocks a latest episode: shown as soon as it loads; once it is
 * dismissed the episode's streams are fetched. A load error leaves the episode locked.
 */
public final class AdsInterstitialListener extends RewardAction {

    public AdsInterstitialListener(LatestEpisodesAdapter.EpisodeViewHolder holder, InterstitialAd interstitialAd,
                                   LatestEpisodes episode, int position) {
        super(interstitialAd, () -> holder.fetchEpisodeDetails(episode, position));
    }
}
