// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.NoAdError;

/**
 * A rewarded ad unit, one per unit id, that always fills: a load makes it ready and reports
 * {@code onAdLoaded}; a show of a ready ad reports it displayed, the reward, then hidden (and it is
 * no longer ready); a show of an ad not ready reports {@code onAdDisplayFailed}. Each report runs
 * on the main thread, to the listener set when it runs.
 */
public class MaxRewardedAd {

    private static final java.util.Map<String, MaxRewardedAd> INSTANCES = new java.util.HashMap<>();
    private static final MaxAd AD = new MaxAd() { };

    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
    }

    /** The ad of {@code adUnitId}, the same object on each call. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return INSTANCES.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        NoAdError.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(AD);
            }
        });
    }

    public void showAd() {
        if (!ready) {
            NoAdError.post(() -> {
                if (listener != null) {
                    listener.onAdDisplayFailed(null, new NoAdError("Ad not ready"));
                }
            });
            return;
        }
        ready = false;
        NoAdError.post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(AD);
            }
        });
        NoAdError.post(() -> {
            if (listener != null) {
                listener.onUserRewarded(AD, new MaxReward() { });
            }
        });
        NoAdError.post(() -> {
            if (listener != null) {
                listener.onAdHidden(AD);
            }
        });
    }
}
