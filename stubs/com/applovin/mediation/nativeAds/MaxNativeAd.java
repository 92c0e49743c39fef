// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.mediation.nativeAds;

/** A loaded native ad; the stand-in never loads one. */
public class MaxNativeAd {
}
