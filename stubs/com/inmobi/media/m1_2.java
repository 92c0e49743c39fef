// Stand-in for an InMobi SDK internal, named by the app's merged lambdas; only the members they call.
package com.inmobi.media;

/** Deferred SDK steps; they do nothing here. */
public class m1_2 {
    public static void c(m1_2 target) {
    }

    public static void f(m1_2 target) {
    }
}
