// Stand-in for the Unity Ads SDK (com.unity3d.ads), an ad SDK.
package com.unity3d.ads;

/** Result of {@link UnityAds#load}. */
public interface IUnityAdsLoadListener {

    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
