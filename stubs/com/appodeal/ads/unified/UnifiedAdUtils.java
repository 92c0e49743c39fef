// Stand-in for the Appodeal ad SDK (com.appodeal.ads), which no registry serves: the adapter API the DT Exchange banner adapter builds on.
package com.appodeal.ads.unified;

import android.content.Context;

/** Helpers for adapters. */
public final class UnifiedAdUtils {

    private UnifiedAdUtils() {
    }

    /** Pixels per dp of the screen. */
    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
