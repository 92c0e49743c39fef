// Stand-in for an AppLovin SDK internal (a native ad), named by the app's merged lambdas; only the members they call.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl_2;

import org.json.JSONArray;

/** Native ad; its helpers do nothing or give null here. */
public class AppLovinNativeAdImpl {
    public static void a(AppLovinNativeAdImpl ad, tl_2 value) {
    }

    public static Object c(AppLovinNativeAdImpl ad, JSONArray value) {
        return null;
    }
}
