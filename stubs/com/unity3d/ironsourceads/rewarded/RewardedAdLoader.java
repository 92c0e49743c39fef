// Stand-in for an IronSource SDK class (its rewarded ad loader), named by the app's merged lambdas; only the members they call.
package com.unity3d.ironsourceads.rewarded;

import com.ironsource.qk_2;

/** Rewarded ad loader; its deferred step does nothing here. */
public class RewardedAdLoader {
    public static void b(qk_2 target) {
    }
}
