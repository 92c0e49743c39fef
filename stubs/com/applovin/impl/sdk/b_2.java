// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl.sdk;

/** Deferred SDK step; does nothing here. */
public class b_2 {
    public static void a(b_2 target) {
    }
}
