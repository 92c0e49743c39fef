// Stand-in for the Wortise ad SDK (com.wortise.ads), which no registry serves.
package com.wortise.ads.interstitial;

import android.content.Context;

import com.wortise.ads.AdError;

/**
 * An interstitial ad that always fills: a load reports it loaded; a show of the loaded ad reports
 * it shown, then dismissed (it must be loaded again); a show with no ad loaded reports a show
 * failure. Each report runs on the main thread, to the listener set when it runs.
 */
public class InterstitialAd {

    private Listener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onInterstitialLoaded(this);
            }
        });
    }

    public void showAd() {
        if (!loaded) {
            AdError.post(() -> {
                if (listener != null) {
                    listener.onInterstitialFailedToShow(this, AdError.NOT_AVAILABLE);
                }
            });
            return;
        }
        loaded = false;
        AdError.post(() -> {
            if (listener != null) {
                listener.onInterstitialShown(this);
            }
        });
        AdError.post(() -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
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
