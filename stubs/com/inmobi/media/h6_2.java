// Stand-in for an InMobi SDK internal, named by the app's merged lambdas; only the members they call.
package com.inmobi.media;

/** Deferred SDK step; does nothing here. */
public class h6_2 {
    public static void a(h6_2 target, f9_2 value) {
    }
}
