// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

/** Deferred SDK steps; they do nothing here. */
public class q5_2 {
    public static void I(q5_2 target) {
    }

    public static void K(q5_2 target) {
    }
}
