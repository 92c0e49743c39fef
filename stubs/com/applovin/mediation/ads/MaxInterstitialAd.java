// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.NoAdError;

/**
 * An interstitial ad unit. No ad network is reachable: a load reports {@code onAdLoadFailed} and a
 * show reports {@code onAdDisplayFailed}, to the listener set when the report runs.
 */
public class MaxInterstitialAd {

    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoAdError.post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new NoAdError("No fill"));
            }
        });
    }

    public void showAd() {
        NoAdError.post(() -> {
            if (listener != null) {
                listener.onAdDisplayFailed(null, new NoAdError("Ad not ready"));
            }
        });
    }
}
