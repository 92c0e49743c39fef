/*
 * Handles AppLovin MAX rewarded-ad events for one episode row. Every event is ignored except the
 * reward, which reloads the adapter's shared rewarded ad and then fetches details for the episode
 * at the stored position.
 */
package app.listeners2;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardedAdListener implements MaxRewardedAdListener {

    /**
     * The holder gives access to both the adapter, which owns the shared ad, and the
     * episode-details fetch.
     */
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedAdListener(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String maxAd, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        // Starts loading a new rewarded ad before the content is fetched, so an ad can be ready
        // for the next request.
        this.holder.adapter.applovinRewardedAd.loadAd();
        this.holder.fetchEpisodeDetails(this.episode, this.position);
    }
}
