// Stand-in for an Amazon DTB SDK internal (its MRAID interstitial controller), named by the app's merged lambdas; only the members they call.
package com.amazon.device.ads;

/** MRAID interstitial controller; its deferred step does nothing here. */
public class DTBAdMRAIDInterstitialController extends DTBAdMRAIDController {
    public static void g(DTBAdMRAIDInterstitialController controller) {
    }
}
