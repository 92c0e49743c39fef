// Stand-in for Facebook Audience Network (com.facebook.ads), an ad SDK.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial ad that always fills: a load reports {@code onAdLoaded}; a show of the loaded ad
 * reports it displayed, then dismissed, and answers true (the ad must be loaded again); a show with
 * no ad loaded answers false. Each report runs on the main thread.
 */
public class InterstitialAd implements Ad {

    private InterstitialAdListener lastListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    @Override
    public void loadAd() {
        loadAd(new InterstitialLoadAdConfig(lastListener));
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** Starts a load; its listener is told, after the caller has returned, that the ad came. */
    public void loadAd(InterstitialLoadAdConfig config) {
        InterstitialAdListener listener = config.listener;
        lastListener = listener;
        post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Shows the loaded ad; false when none is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        InterstitialAdListener listener = lastListener;
        if (listener != null) {
            post(() -> listener.onInterstitialDisplayed(this));
            post(() -> listener.onInterstitialDismissed(this));
        }
        return true;
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    /** What a load is made with. */
    public static final class InterstitialLoadAdConfig {

        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    /** Builds an {@link InterstitialLoadAdConfig}. */
    public static final class InterstitialAdLoadConfigBuilder {

        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
