/*
 * Unity Ads load listener whose success and failure callbacks both do nothing, so a load started
 * with it is followed by no show or other action.
 */
package app.ui.listeners3;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/** Unity load listener that ignores both results. */
public final class UnityEmptyLoadListener implements IUnityAdsLoadListener {
    @Override
    public void onUnityAdsAdLoaded(String placementId) { }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) { }
}
