// Stand-in for the Vungle 6 ad SDK (com.vungle.warren), which no registry serves.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

/**
 * Entry point of the SDK. Initialisation succeeds; no ad network is reachable, so every load and
 * every play ends in the callback's error method ({@code a}) on the main thread.
 */
public final class Vungle {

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
        if (callback != null) {
            post(() -> callback.a(new VungleException(VungleException.NO_SERVE), placementId));
        }
    }

    public static void playAd(String placementId, AdConfig config, h0_2 callback) {
        if (callback != null) {
            post(() -> callback.a(new VungleException(VungleException.NO_SERVE), placementId));
        }
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
