// Stand-in for an Amazon APS SDK internal (its interstitial screen), named by the app's merged lambdas; only the members they call.
package com.amazon.aps.ads.activity;

/** Interstitial screen; its deferred step does nothing here. */
public class ApsInterstitialActivity {
    public static void c(ApsInterstitialActivity activity) {
    }
}
