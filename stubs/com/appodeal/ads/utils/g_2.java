// Stand-in for an Appodeal SDK internal, named by the app's merged lambdas; only the members they call.
package com.appodeal.ads.utils;

/** Holder of the nested a_2 step. */
public class g_2 {
    /** Deferred SDK step; does nothing here. */
    public static class a_2 {
        public void b() {
        }
    }
}
