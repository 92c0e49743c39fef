// Stand-in for the Wortise ad SDK (com.wortise.ads), which no registry serves.
package com.wortise.ads;

import android.os.Handler;
import android.os.Looper;

/** Why an ad did not load or show. */
public enum AdError {
    NO_FILL,
    NOT_AVAILABLE;

    /** Runs {@code report} on the main thread once the caller has returned, as the SDK reports. */
    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
