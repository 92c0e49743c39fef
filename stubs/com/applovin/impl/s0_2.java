// Stand-in for an AppLovin SDK internal (a result), named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Result handed to r0_2. */
public class s0_2 {
    /** Receiver of a result. */
    public static class a_2 {
    }
}
