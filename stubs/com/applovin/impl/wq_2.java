// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Holder of the nested a_2 step. */
public class wq_2 {
    /** Deferred SDK step; does nothing here. */
    public static class a_2 {
        public static void h(a_2 target, xq_2 value) {
        }
    }
}
