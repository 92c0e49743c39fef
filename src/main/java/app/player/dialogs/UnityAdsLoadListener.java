/*
 * Unity Ads load listener with empty bodies for both the loaded and the failed-to-load callbacks,
 * so a load using it causes no follow-up action either way.
 */
package app.player.dialogs;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {

    @Override
    public final void onUnityAdsAdLoaded(String s) {

    }

    @Override
    public final void onUnityAdsFailedToLoad(String p0, UnityAds.UnityAdsLoadError p1, String p2) {

    }
}
