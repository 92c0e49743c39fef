// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

import com.ironsource.mediationsdk.model.Placement;
import com.unity3d.mediation.LevelPlayAdInfo;

/** Reward step; does nothing here. */
public class ik_2 {
    public static void o(ik_2 target, Placement placement, LevelPlayAdInfo info) {
    }
}
