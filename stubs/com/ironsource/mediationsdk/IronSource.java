// Stand-in for the IronSource / LevelPlay 7.x ad SDK (com.ironsource.mediationsdk), which no registry serves.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * Entry point of the SDK; its ads always fill. An interstitial load reports it ready; a show of a
 * ready interstitial reports it opened, shown, then closed (and it must be loaded again), a show of
 * none ready reports a failure. A rewarded video is always available (the SDK loads it on its
 * own): a load reports it available, a show reports it opened, the reward, then closed. Each report
 * runs on the main thread, to the listener set at that moment.
 */
public final class IronSource {

    /** Code of a show with no ad ready. */
    private static final int ERROR_NO_FILL = 509;

    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    /** The ad formats an app starts the SDK for. */
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        post(() -> {
            interstitialReady = true;
            if (interstitialListener != null) {
                interstitialListener.onAdReady(new AdInfo());
            }
        });
    }

    public static void showInterstitial() {
        showInterstitial(null);
    }

    public static void showInterstitial(String placementName) {
        if (!interstitialReady) {
            post(() -> {
                if (interstitialListener != null) {
                    interstitialListener.onAdShowFailed(noFill(), new AdInfo());
                }
            });
            return;
        }
        interstitialReady = false;
        post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdOpened(new AdInfo());
            }
        });
        post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdShowSucceeded(new AdInfo());
            }
        });
        post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdClosed(new AdInfo());
            }
        });
    }

    public static void loadRewardedVideo() {
        post(() -> {
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onAdAvailable(new AdInfo());
            }
        });
    }

    public static void showRewardedVideo() {
        showRewardedVideo(null);
    }

    public static void showRewardedVideo(String placementName) {
        post(() -> {
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onAdOpened(new AdInfo());
            }
        });
        post(() -> {
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onAdRewarded(new Placement(), new AdInfo());
            }
        });
        post(() -> {
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onAdClosed(new AdInfo());
            }
        });
    }

    private static IronSourceError noFill() {
        return new IronSourceError(ERROR_NO_FILL, "No ads to show");
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
