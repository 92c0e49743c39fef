// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/**
 * The error a native ad load, or a show of a full-screen ad that is not ready, ends with. Reports
 * are posted to the main thread, so they arrive after the caller has returned.
 */
public final class NoAdError implements MaxError {

    /** Code of a request no network had an ad for. */
    public static final int NO_FILL = 204;

    private final String message;

    public NoAdError(String message) {
        this.message = message;
    }

    /** Runs {@code report} on the main thread once the current work is done. */
    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    @Override
    public String toString() {
        return "MaxError{code=" + NO_FILL + ", message=" + message + "}";
    }
}
