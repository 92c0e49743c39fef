// Stand-in for an IronSource SDK internal (its lifecycle tracker), named by the app's merged lambdas; only the members they call.
package com.ironsource.lifecycle;

/** Lifecycle steps; they do nothing here. */
public class b_2 {
    public static void b(b_2 target) {
    }

    public static void c(b_2 target) {
    }

    public static void d(b_2 target) {
    }

    public static void e(b_2 target) {
    }
}
