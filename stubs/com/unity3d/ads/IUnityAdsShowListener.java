// Stand-in for the Unity Ads SDK (com.unity3d.ads), an ad SDK.
package com.unity3d.ads;

/** Events of {@link UnityAds#show}. */
public interface IUnityAdsShowListener {

    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowClick(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
