// Stand-in for the Vungle 6 ad SDK (com.vungle.warren), which no registry serves.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

/**
 * Entry point of the SDK. Initialisation succeeds and every load fills: a load reports the
 * placement ready ({@code c}); a play of a loaded placement reports the end of a completed ad
 * ({@code g}), and the placement must be loaded again; a play of any other placement reports an
 * error ({@code a}). Each report runs on the main thread.
 */
public final class Vungle {

    private static final java.util.Set<String> LOADED = new java.util.HashSet<>();

    private Vungle() {
    }

    public static void init(String appId, Context context, InitCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public static void loadAd(String placementId, b0_2 callback) {
        loadAd(placementId, null, callback);
    }

    public static void loadAd(String placementId, AdConfig config, b0_2 callback) {
        post(() -> {
            LOADED.add(placementId);
            if (callback != null) {
                callback.c(placementId);
            }
        });
    }

    public static void playAd(String placementId, AdConfig config, h0_2 callback) {
        if (callback == null) {
            return;
        }
        post(() -> {
            if (LOADED.remove(placementId)) {
                callback.g(placementId, true, false);
            } else {
                callback.a(new VungleException(VungleException.NO_SERVE), placementId);
            }
        });
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
