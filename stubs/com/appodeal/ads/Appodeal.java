// Stand-in for the Appodeal ad SDK (com.appodeal.ads), which no registry serves.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

/**
 * Entry point of the SDK; its ads always fill. Initialisation completes with no errors, then the
 * interstitial and rewarded types it starts report loaded (and stay loaded: the SDK caches the next
 * ad itself). A show of a loaded type reports it shown, then (rewarded videos) finished, then
 * closed, and answers true; a show of a type not loaded reports a failure and answers false. Each
 * report goes, on the main thread, to the callbacks set when it runs.
 */
public final class Appodeal {

    /** Ad type bit of interstitials. */
    public static final int INTERSTITIAL = 3;
    /** Ad type bit of banners. */
    public static final int BANNER = 4;
    /** Ad type bit of rewarded videos. */
    public static final int REWARDED_VIDEO = 128;

    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static int loadedTypes;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    public static void initialize(Context context, String appKey, int adTypes,
                                  ApdInitializationCallback callback) {
        post(() -> {
            if (callback != null) {
                callback.onInitializationFinished(Collections.emptyList());
            }
            loadedTypes |= adTypes;
            if (has(adTypes, INTERSTITIAL) && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialLoaded(false);
            }
            if (has(adTypes, REWARDED_VIDEO) && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            }
        });
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    /** Shows an ad of the given types; false when none of them is loaded. */
    public static boolean show(Activity activity, int adTypes) {
        boolean loaded = (adTypes & loadedTypes) != 0;
        post(() -> {
            if (has(adTypes, INTERSTITIAL) && interstitialCallbacks != null) {
                if (has(loadedTypes, INTERSTITIAL)) {
                    interstitialCallbacks.onInterstitialShown();
                    post(interstitialCallbacks::onInterstitialClosed);
                } else {
                    interstitialCallbacks.onInterstitialShowFailed();
                }
            }
            if (has(adTypes, REWARDED_VIDEO) && rewardedVideoCallbacks != null) {
                if (has(loadedTypes, REWARDED_VIDEO)) {
                    RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
                    callbacks.onRewardedVideoShown();
                    post(() -> callbacks.onRewardedVideoFinished(1, "reward"));
                    post(() -> callbacks.onRewardedVideoClosed(true));
                } else {
                    rewardedVideoCallbacks.onRewardedVideoShowFailed();
                }
            }
        });
        return loaded;
    }

    /** Releases the ads of the given types: they must be initialised again to show. */
    public static void destroy(int adTypes) {
        loadedTypes &= ~adTypes;
    }

    private static boolean has(int types, int type) {
        return (types & type) == type;
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
