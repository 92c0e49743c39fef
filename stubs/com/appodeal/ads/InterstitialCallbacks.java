// Stand-in for the Appodeal ad SDK (com.appodeal.ads), which no registry serves.
package com.appodeal.ads;

/** Events of interstitial ads. */
public interface InterstitialCallbacks {

    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
