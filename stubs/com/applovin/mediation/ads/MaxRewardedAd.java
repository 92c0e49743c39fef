// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.NoAdError;

/**
 * A rewarded ad unit, one per unit id. No ad network is reachable: it is never ready, a load
 * reports {@code onAdLoadFailed} and a show reports {@code onAdDisplayFailed}, to the listener set
 * when the report runs.
 */
public class MaxRewardedAd {

    private static final java.util.Map<String, MaxRewardedAd> INSTANCES = new java.util.HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The ad of {@code adUnitId}, the same object on each call. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return INSTANCES.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return false;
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
