// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

import com.applovin.impl.mediation.MaxErrorImpl;

/** Error step; does nothing here. */
public class wm_2 {
    public static void m(wm_2 target, MaxErrorImpl error) {
    }
}
