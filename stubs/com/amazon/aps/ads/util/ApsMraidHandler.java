// Stand-in for an Amazon APS SDK internal (its MRAID handler), named by the app's merged lambdas; only the members they call.
package com.amazon.aps.ads.util;

/** MRAID handler; its deferred step does nothing here. */
public class ApsMraidHandler {
    public static void e(ApsMraidHandler handler) {
    }
}
