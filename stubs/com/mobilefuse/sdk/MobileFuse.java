// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk;

/** Entry point of the SDK. */
public final class MobileFuse {

    private MobileFuse() {
    }

    /** An internal step the app's merged callbacks call; nothing to do without an ad. */
    public static void a(SdkInitListener listener) {
    }
}
