// Stand-in for a Wortise SDK internal, named by the app's merged lambdas; only the members they call.
package com.wortise.ads;

/** Deferred SDK step; does nothing here. */
public class n6_2 {
    public static void b(n6_2 target) {
    }
}
