// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.mediation;

/** Told of the revenue an ad earned. */
public interface MaxAdRevenueListener {

    void onAdRevenuePaid(MaxAd ad);
}
