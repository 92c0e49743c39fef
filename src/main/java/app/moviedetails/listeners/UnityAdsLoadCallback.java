/*
 * Shows the Unity ad as soon as a load succeeds, using the ad placement and unit ids from the
 * activity's settings; a failed load is ignored, so nothing is shown and no retry is made.
 */
package app.moviedetails.listeners;

import app.listeners.AppUtils;

import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadCallback implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;

    public UnityAdsLoadCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String s) {

    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        AppUtils.showUnityAd(activity, activity.appSettings.getSettings().getUnityAdPlacementId(), activity.appSettings.getSettings().getUnityAdUnitId(), activity.appSettings);
    }
}
