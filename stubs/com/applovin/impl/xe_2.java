// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Combines two longs; gives null here. */
public class xe_2 {
    public static Object c(Long first, Long second) {
        return null;
    }
}
