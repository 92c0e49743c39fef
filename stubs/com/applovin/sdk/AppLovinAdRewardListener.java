// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.sdk;

/** Told of the reward outcome of an AppLovin rewarded ad. */
public interface AppLovinAdRewardListener {
}
