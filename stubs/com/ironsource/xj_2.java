// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

/** Deferred SDK steps; they do nothing here. */
public class xj_2 {
    public static void e(xj_2 target, String value) {
    }

    public static void f(xj_2 target) {
    }

    public static void k(xj_2 target) {
    }
}
