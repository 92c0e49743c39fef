// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk;

/** An ad of any format; the stand-in never loads one. */
public class MobileFuseOmniAd {

    /** An internal step the app's merged callbacks call; nothing to do without an ad. */
    public static void i(MobileFuseOmniAd ad, String response) {
    }
}
