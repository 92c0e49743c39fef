// Stand-in for the Fyber / DT Exchange ad SDK (com.fyber.inneractive.sdk), an ad SDK.
package com.fyber.inneractive.sdk.external;

/** Told when the user has earned the reward of a full-screen ad. */
public interface InneractiveFullScreenAdRewardedListener {

    void onAdRewarded(InneractiveAdSpot spot);
}
