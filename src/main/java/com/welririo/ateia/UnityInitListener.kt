/*
 * Unity Ads initialization callback whose success and failure handlers both do nothing, so startup
 * ignores the outcome.
 */
package com.welririo.ateia

import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

class UnityInitListener : IUnityAdsInitializationListener{
    override fun onInitializationComplete() {

    }

    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {

    }
}
