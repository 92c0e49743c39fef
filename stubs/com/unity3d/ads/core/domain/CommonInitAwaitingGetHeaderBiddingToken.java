// Stand-in for a Unity Ads SDK internal, named by the app's merged lambdas; only the members they call.
package com.unity3d.ads.core.domain;

/** Deferred SDK step; does nothing here. */
public class CommonInitAwaitingGetHeaderBiddingToken {
    public static void b(CommonInitAwaitingGetHeaderBiddingToken target) {
    }
}
