// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk;

/** A banner ad; the stand-in never loads one. */
public class MobileFuseBannerAd {

    /** An internal step the app's merged callbacks call; nothing to do without an ad. */
    public static void b(MobileFuseBannerAd ad) {
    }
}
