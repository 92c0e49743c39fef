// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Maps a tl_2 value; gives null here. */
public class fe_2 {
    public static Object w(fe_2 target, tl_2 value) {
        return null;
    }
}
