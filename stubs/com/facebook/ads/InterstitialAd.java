// Stand-in for Facebook Audience Network (com.facebook.ads), an ad SDK.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial ad. No ad network is reachable, so every load ends in the listener's
 * {@code onError} (no fill) on the main thread, and {@link #show()} shows nothing.
 */
public class InterstitialAd implements Ad {

    private InterstitialAdListener lastListener;

    public InterstitialAd(Context context, String placementId) {
    }

    @Override
    public void loadAd() {
        loadAd(new InterstitialLoadAdConfig(lastListener));
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** Starts a load; its listener is told, after the caller has returned, that no ad came. */
    public void loadAd(InterstitialLoadAdConfig config) {
        InterstitialAdListener listener = config.listener;
        lastListener = listener;
        if (listener != null) {
            AdError error = new AdError(AdError.NO_FILL_ERROR_CODE, "No fill");
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, error));
        }
    }

    /** Shows the ad if loaded; none ever is, so it answers false. */
    public boolean show() {
        return false;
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
