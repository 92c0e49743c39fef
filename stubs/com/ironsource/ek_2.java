// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

/** Deferred SDK steps; they do nothing here. */
public class ek_2 {
    public static void f(ek_2 target) {
    }

    public static void h(ek_2 target) {
    }
}
