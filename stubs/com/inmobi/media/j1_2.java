// Stand-in for an InMobi SDK internal, named by the app's merged lambdas; only the members they call.
package com.inmobi.media;

/** Deferred SDK step; does nothing here. */
public class j1_2 {
    public static void a(j1_2 target) {
    }
}
