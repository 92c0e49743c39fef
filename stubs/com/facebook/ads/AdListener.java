// Stand-in for Facebook Audience Network (com.facebook.ads), an ad SDK.
package com.facebook.ads;

/** Events common to every ad of the network. */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
