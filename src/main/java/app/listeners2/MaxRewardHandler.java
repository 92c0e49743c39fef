/*
 * Acts on a rewarded ad's reward for a row in the episode list. Once the user earns the reward,
 * the stored episode is either played at its position or downloaded through the row's holder.
 * Every other ad event, including load and display failures, is ignored, so without a reward
 * nothing happens.
 */
package app.listeners2;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardHandler implements MaxRewardedAdListener {

    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public MaxRewardHandler(EpisodesAdapter.EpisodeViewHolder downloadHolder, String str, LatestEpisodes latestEpisodes, int i2) {
        this.holder = downloadHolder;
        this.type = str;
        this.episode = latestEpisodes;
        this.position = i2;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        var type = this.type;
        var episode = this.episode;
        var fh = this.holder;
        // The type "serie" plays the episode at the stored position, and any other value starts
        // the download. A null type throws NullPointerException.
        if (type.equals("serie")) {
            fh.playEpisode(episode, position);
        }else{
            fh.onDownloadClicked(episode);
        }
    }
}
