// Stand-in for the Appodeal ad SDK (com.appodeal.ads), which no registry serves.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

/**
 * Entry point of the SDK. Initialisation completes with no errors, then the loads it starts for
 * the interstitial and rewarded types fail (no ad network is reachable); every show fails. Each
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
            if ((adTypes & INTERSTITIAL) == INTERSTITIAL && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialFailedToLoad();
            }
            if ((adTypes & REWARDED_VIDEO) == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
            }
        });
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    /** Shows an ad of the given types; none is ever loaded, so the show fails and this answers false. */
    public static boolean show(Activity activity, int adTypes) {
        post(() -> {
            if ((adTypes & INTERSTITIAL) == INTERSTITIAL && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialShowFailed();
            }
            if ((adTypes & REWARDED_VIDEO) == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoShowFailed();
            }
        });
        return false;
    }

    /** Releases the ads of the given types; none is held. */
    public static void destroy(int adTypes) {
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
