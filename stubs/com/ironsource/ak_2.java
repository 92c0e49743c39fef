// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

/** Deferred SDK steps; they do nothing here. */
public class ak_2 {
    public static void n(ak_2 target) {
    }

    public static void p(ak_2 target, LevelPlayAdInfo info) {
    }

    public static void t(ak_2 target) {
    }

    public static void y(ak_2 target) {
    }
}
