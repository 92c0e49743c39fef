// Stand-in for the Unity Ads SDK (com.unity3d.ads), an ad SDK.
package com.unity3d.ads;

/** Result of {@link UnityAds#initialize}. */
public interface IUnityAdsInitializationListener {

    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
