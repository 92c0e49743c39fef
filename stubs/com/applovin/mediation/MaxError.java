// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.mediation;

/** Why an ad did not load or show. */
public interface MaxError {
}
