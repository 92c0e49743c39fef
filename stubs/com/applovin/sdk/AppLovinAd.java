// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.sdk;

/** An ad of the AppLovin network. */
public interface AppLovinAd {
}
