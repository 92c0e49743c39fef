// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * A rewarded ad that always fills: {@link #load} hands an ad to
 * {@link RewardedAdLoadCallback#onAdLoaded}; {@link #show} reports it shown, then the reward, then
 * its dismissal. Each report runs on the main thread after the caller has returned.
 */
public abstract class RewardedAd {

    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedAdLoadCallback callback) {
        post(() -> callback.onAdLoaded(new Filled()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    /** The ad a load hands out. */
    private static final class Filled extends RewardedAd {
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            post(() -> {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
            });
            post(() -> listener.onUserEarnedReward(new RewardItem() { }));
            post(() -> {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
