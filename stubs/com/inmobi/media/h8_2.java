// Stand-in for an InMobi SDK internal, named by the app's merged lambdas; only the members they call.
package com.inmobi.media;

/** Deferred SDK step; does nothing here. */
public class h8_2 {
    public static void a(Object value, h8_2 target) {
    }
}
