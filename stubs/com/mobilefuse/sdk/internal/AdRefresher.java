// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk.internal;

/** Reloads an ad on a timer; the stand-in has no ad to reload. */
public class AdRefresher {

    /** An internal step the app's merged callbacks call; nothing to do without an ad. */
    public static void a(AdRefresher refresher) {
    }

    /** Told when the ad is due for a refresh. */
    public interface Listener {

        void onAdRefresh();
    }
}
