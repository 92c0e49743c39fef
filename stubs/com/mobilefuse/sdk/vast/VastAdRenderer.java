// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk.vast;

/** Renders VAST video ads; the stand-in never has one to render. */
public class VastAdRenderer {

    /** An internal step the app's merged callbacks call; nothing to do without an ad. */
    public static void h(VastAdRenderer renderer) {
    }
}
