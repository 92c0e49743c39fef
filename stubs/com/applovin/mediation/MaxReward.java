// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.mediation;

/** The reward a rewarded ad grants. */
public interface MaxReward {
}
