// Stand-in for an AppLovin SDK internal (the SDK initializer), named by the app's merged lambdas; only the members they call.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

/** Initializer steps; they do nothing here. */
public class j_2 {
    public static void h(j_2 target, AppLovinSdk.SdkInitializationListener listener) {
    }

    public static void r(j_2 target) {
    }
}
