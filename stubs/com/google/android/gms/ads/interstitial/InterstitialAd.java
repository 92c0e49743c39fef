// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * An interstitial ad that always fills: {@link #load} hands an ad to
 * {@link InterstitialAdLoadCallback#onAdLoaded}; {@link #show} reports it shown, then dismissed.
 * Each report runs on the main thread after the caller has returned.
 */
public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        post(() -> callback.onAdLoaded(new Filled()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    /** The ad a load hands out. */
    private static final class Filled extends InterstitialAd {
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            post(() -> {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
            });
            post(() -> {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
