// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads native ads. No ad network is reachable, so every load ends in the listener's failure. */
public class AdLoader {

    private final AdListener listener;

    AdLoader(AdListener listener) {
        this.listener = listener;
    }

    /** Starts a load; the listener (if any) is told on the main thread that no ad came. */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            NoFill.report(listener::onAdFailedToLoad);
        }
    }

    /** Collects what the loader reports to. */
    public static class Builder {

        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        /** The listener that would receive loaded ads; none is ever loaded. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.listener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
