package app.listeners2;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.ads.RewardAction;

/**
 * Unity's rewarded ad on the latest-episodes screen: shown once it loads; watching it to the end
 * plays the locked episode. A load or show failure leaves it locked.
 */
public final class UnityRewardLoadListener implements IUnityAdsLoadListener {
    public final LatestEpisodesFragment.LatestEpisodesAdapter host;
    public final LatestEpisodes episode;

    public UnityRewardLoadListener(LatestEpisodesFragment.LatestEpisodesAdapter host, LatestEpisodes episode) {
        this.host = host;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) host.fragment.context, placementId,
                new RewardAction(() -> host.onRewardEarned(episode)));
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
