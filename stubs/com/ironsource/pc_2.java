// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

/** Deferred SDK steps; they do nothing here. */
public class pc_2 {
    public static void G(pc_2 target) {
    }

    public static void I(pc_2 target) {
    }

    public static void J(pc_2 target) {
    }
}
