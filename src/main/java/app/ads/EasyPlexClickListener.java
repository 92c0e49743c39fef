package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import app.listeners.AppUtils;

/**
 * Shows a Unity ad as soon as it loads, for a title of the player's media list. The title plays
 * only after the ad completes; a failed load or show keeps it locked and says the ad is not ready.
 */
public final class EasyPlexClickListener implements IUnityAdsLoadListener {
    public final MediaListAdapter adapter;
    public final Media media;

    public EasyPlexClickListener(MediaListAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The cast requires the adapter's context to be an EasyPlexMainPlayer.
        UnityAds.show((EasyPlexMainPlayer) adapter.context, adapter.settings.getSettings().getUnityPlacementId(),
                new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
                        AppUtils.showMessage(adapter.context, adapter.context.getString(R.string.rewards_ads_not_ready));
                    }

                    @Override
                    public void onUnityAdsShowStart(String id) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String id) {
                    }

                    @Override
                    public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                        // Only completion of the ad starts playback.
                        MediaListAdapter.playMedia(adapter, media);
                    }
                });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        AppUtils.showMessage(adapter.context, adapter.context.getString(R.string.rewards_ads_not_ready));
    }
}
