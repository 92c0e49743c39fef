// Stand-in for the Wortise ad SDK (com.wortise.ads), which no registry serves.
package com.wortise.ads.interstitial;

import android.content.Context;

import com.wortise.ads.AdError;

/**
 * An interstitial ad. No ad network is reachable: a load reports a load failure and a show a show
 * failure, to the listener set when the report runs.
 */
public class InterstitialAd {

    private Listener listener;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.post(() -> {
            if (listener != null) {
                listener.onInterstitialFailedToLoad(this, AdError.NO_FILL);
            }
        });
    }

    public void showAd() {
        AdError.post(() -> {
            if (listener != null) {
                listener.onInterstitialFailedToShow(this, AdError.NOT_AVAILABLE);
            }
        });
    }

    /** Events of an interstitial ad. */
    public interface Listener {

        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);

        void onInterstitialShown(InterstitialAd ad);

        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);

        void onInterstitialImpression(InterstitialAd ad);

        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);
    }
}
