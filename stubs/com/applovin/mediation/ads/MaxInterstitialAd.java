// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.NoAdError;

/**
 * An interstitial ad unit that always fills: a load makes it ready and reports {@code onAdLoaded};
 * a show of a ready ad reports it displayed, then hidden (and it is no longer ready); a show of an
 * ad not ready reports {@code onAdDisplayFailed}. Each report runs on the main thread, to the
 * listener set when it runs.
 */
public class MaxInterstitialAd {

    private static final MaxAd AD = new MaxAd() { };

    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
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
                listener.onAdHidden(AD);
            }
        });
    }
}
