// Stand-in for an InMobi SDK internal, named by the app's merged lambdas; only the members they call.
package com.inmobi.media;

/** Deferred SDK step; does nothing here. */
public class k6_2 {
    public static void a(k6_2 target) {
    }
}
