// Stand-in for an AppLovin SDK internal (listener dispatch helpers), named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

/** Listener dispatch helpers; no SDK events exist here, so they do nothing. */
public class fc_2 {
    public static void c(AppLovinNativeAdEventListener listener, AppLovinNativeAd ad) {
    }

    public static void r(AppLovinAdRewardListener listener, AppLovinAd ad, Map response) {
    }
}
