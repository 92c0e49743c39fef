// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.mediation;

/** An ad of the mediation, as handed to its listeners. */
public interface MaxAd {
}
