package app.listeners2;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

/**
 * AppLovin MAX's rewarded ad on the latest-episodes screen: the reward plays the locked episode;
 * once the ad is hidden the next one is loaded.
 */
public final class EpisodeMaxRewardListener implements MaxRewardedAdListener {
    public final LatestEpisodesFragment.LatestEpisodesAdapter host;
    public final LatestEpisodes episode;

    public EpisodeMaxRewardListener(LatestEpisodesFragment.LatestEpisodesAdapter host, LatestEpisodes episode) {
        this.host = host;
        this.episode = episode;
    }

    @Override
    public void onUserRewarded(@NonNull MaxAd maxAd, @NonNull MaxReward maxReward) {
        host.onRewardEarned(episode);
    }

    @Override
    public void onAdHidden(@NonNull MaxAd maxAd) {
        host.fragment.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError maxError) {
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
    }
}
