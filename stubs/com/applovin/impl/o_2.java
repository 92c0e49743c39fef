// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Deferred SDK step; does nothing here. */
public class o_2 {
    public void b() {
    }
}
