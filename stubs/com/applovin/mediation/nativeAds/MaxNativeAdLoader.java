// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.NoAdError;

/** Loads native ads of one unit. No ad network is reachable, so a load reports a failure. */
public class MaxNativeAdLoader {

    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoAdError.post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, new NoAdError("No fill"));
            }
        });
    }

    /** Releases a loaded ad. */
    public void destroy(MaxAd ad) {
    }
}
