// Stand-in for an AppLovin SDK internal (a native ad listener), named by the app's merged lambdas; only the members they call.
package com.applovin.impl.sdk.nativeAd;

/** Native ad event listener. */
public interface AppLovinNativeAdEventListener {
}
