// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

/** Deferred SDK step; does nothing here. */
public class oh_2 {
    public static void f(oh_2 target) {
    }
}
