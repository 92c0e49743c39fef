// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Deferred SDK steps; they do nothing here. */
public class u9_2 {
    public static void B(u9_2 target) {
    }

    public static void G(u9_2 target) {
    }

    public static void H(u9_2 target) {
    }
}
