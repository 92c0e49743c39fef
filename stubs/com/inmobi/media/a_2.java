// Stand-in for an InMobi SDK internal, named by the app's merged lambdas; only the members they call.
package com.inmobi.media;

/** Deferred SDK step; does nothing here. */
public class a_2 {
    public static void b(a_2 target) {
    }
}
