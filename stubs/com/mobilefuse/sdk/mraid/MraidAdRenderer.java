// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk.mraid;

/** Renders MRAID ads; the stand-in never has one to render. */
public class MraidAdRenderer {

    /** An internal step the app's merged callbacks call; nothing to do without an ad. */
    public static void d(MraidAdRenderer renderer) {
    }
}
