/*
 * Unity Ads load listener for a MediaListAdapter2 item. After the ad loads, it is shown in the
 * presenter's activity with an inline show listener, and finishing the show plays the held media.
 * Start and click events are ignored.
 */
package app.ads;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.listeners.AppUtils;

public final class UnityAdsLoadListener2 implements IUnityAdsLoadListener
{
    public final MediaListAdapter2 presenter;
    public final Media media;

    public UnityAdsLoadListener2(final MediaListAdapter2 presenter, final Media media)
    {
        super();
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId)
    {
        // The placement is read again from settingsProvider rather than taken from the placementId
        // argument, and the context must be an EasyPlexMainPlayer for the cast.
        UnityAds.show((EasyPlexMainPlayer) presenter.context, presenter.settingsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener()
        {
            @Override
            public void onUnityAdsShowStart(String shownPlacementId)
            {
            }

            @Override
            public void onUnityAdsShowClick(String shownPlacementId)
            {
            }

            @Override
            public void onUnityAdsShowComplete(String shownPlacementId, UnityAds.UnityAdsShowCompletionState state)
            {
                // The completion state is not checked, so a skipped ad still plays the media.
                MediaListAdapter2.playMedia(presenter, media);
            }

            // A show failure keeps the media locked and says the ad is not ready.
            @Override
            public void onUnityAdsShowFailure(String shownPlacementId, UnityAds.UnityAdsShowError error, String message)
            {
                AppUtils.showToast(presenter.context, presenter.context.getString(R.string.rewards_ads_not_ready));
            }

        });
    }

    /**
     * A failed load keeps the media locked and says the ad is not ready.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message)
    {
        AppUtils.showToast(presenter.context, presenter.context.getString(R.string.rewards_ads_not_ready));
    }

}
