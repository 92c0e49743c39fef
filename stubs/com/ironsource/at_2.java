// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

/** Deferred SDK step; does nothing here. */
public class at_2 {
    public static void i(at_2 target) {
    }
}
