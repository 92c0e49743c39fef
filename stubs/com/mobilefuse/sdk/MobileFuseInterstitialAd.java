// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk;

/** An interstitial ad; the stand-in never loads one. */
public class MobileFuseInterstitialAd {

    /** An internal step the app's merged callbacks call; nothing to do without an ad. */
    public static void e(MobileFuseInterstitialAd ad, String response) {
    }
}
