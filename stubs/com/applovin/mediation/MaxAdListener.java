// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.mediation;

/** Events of a full-screen ad. */
public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
