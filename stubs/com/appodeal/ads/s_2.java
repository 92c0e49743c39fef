// Stand-in for an Appodeal SDK internal, named by the app's merged lambdas; only the members they call.
package com.appodeal.ads;

/** Holder of the nested d_2 step. */
public class s_2 {
    /** Deferred SDK step; does nothing here. */
    public static class d_2 {
        public static void a(d_2 target) {
        }
    }
}
