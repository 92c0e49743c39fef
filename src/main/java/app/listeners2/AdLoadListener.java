/*
 * Shows an ad once it has loaded and, when the showing completes, hands the episode to the
 * adapter's onRewardEarned. The load callback reads the activity and the placement id from the
 * adapter's fragment, then shows the ad with a listener that captures the adapter and the episode.
 * Only completion acts; click, start, show failure and load failure do nothing.
 */
package app.listeners2;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class AdLoadListener implements IUnityAdsLoadListener {
    public final LatestEpisodesFragment.LatestEpisodesAdapter holder;
    public final  LatestEpisodes episodes;

    public AdLoadListener(LatestEpisodesFragment.LatestEpisodesAdapter callback,  LatestEpisodes episodes) {
        this.holder = callback;
        this.episodes = episodes;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The cast assumes the fragment's context is a BaseActivity; any other context type throws
        // ClassCastException here.
        BaseActivity activity = (BaseActivity) this.holder.fragment.context;
        // The ad is shown for the placement id in the settings, not for the placementId passed to
        // this callback.
        String unityPlacementId = this.holder.fragment.settingsManager.getSettings().getUnityPlacementId();
        final LatestEpisodesFragment.LatestEpisodesAdapter callbacks = this.holder;
        final  LatestEpisodes latestEpisodes = this.episodes;
        IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowClick(String shownPlacementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String shownPlacementId, UnityAds.UnityAdsShowCompletionState state) {
                // Runs for every completion state, so the episode is handed over whatever state
                // the show reports.
                callbacks.onRewardEarned(latestEpisodes);
            }

            @Override
            public void onUnityAdsShowFailure(String shownPlacementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String shownPlacementId) {

            }
        };
        UnityAds.show(activity, unityPlacementId, showListener);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }

}
