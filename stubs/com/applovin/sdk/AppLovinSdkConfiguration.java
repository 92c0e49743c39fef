// Stand-in for the AppLovin MAX ad SDK (com.applovin.mediation, com.applovin.sdk), which no registry serves.
package com.applovin.sdk;

/** What the SDK learned at start-up; nothing, in the stand-in. */
public class AppLovinSdkConfiguration {
}
