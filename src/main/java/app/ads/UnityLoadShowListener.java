/*
 * Turns a Unity ad load into showing that ad and then starting a live TV channel through
 * LiveTvListAdapter.startPlayback. It holds the adapter, which supplies the context and settings,
 * and the channel captured at click time.
 */
package app.ads;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.listeners.AppUtils;

/**
 * Shows a Unity ad as soon as it loads. Live TV playback starts only after the ad completes; a
 * failed load or show keeps the channel locked and says the ad is not ready.
 */
public final class UnityLoadShowListener implements IUnityAdsLoadListener {

    public final LiveTvListAdapter parent;

    public final Media media;

    public UnityLoadShowListener(LiveTvListAdapter parent, Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {

        // The show call uses the placement id from the settings, not the placementId the load
        // reported. It also casts the adapter's context to EasyPlexMainPlayer.
        UnityAds.show((EasyPlexMainPlayer) parent.context, parent.appConfig.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                AppUtils.showToast(parent.context, parent.context.getString(R.string.rewards_ads_not_ready));
            }

            @Override
            public void onUnityAdsShowStart(String s) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not checked, so a skipped ad starts playback just as a
                // finished one does.
                LiveTvListAdapter.startPlayback(parent, media);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        AppUtils.showToast(parent.context, parent.context.getString(R.string.rewards_ads_not_ready));
    }
}
