// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Deferred SDK step; does nothing here. */
public class bm_2 {
    public static void e(bm_2 target) {
    }
}
