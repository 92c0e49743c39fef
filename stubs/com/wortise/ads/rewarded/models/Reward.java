// Stand-in for the Wortise ad SDK (com.wortise.ads), which no registry serves.
package com.wortise.ads.rewarded.models;

/** The reward a rewarded ad grants. */
public class Reward {
}
