// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** How every native ad load of the stand-in ends: no ad network answers, so the request gets no fill. */
public final class NoFill {

    private NoFill() {
    }

    /** Hands a no-fill error to {@code failure} on the main thread, after the caller has returned. */
    public static void report(Consumer<LoadAdError> failure) {
        LoadAdError error = new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad available",
                "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> failure.accept(error));
    }
}
