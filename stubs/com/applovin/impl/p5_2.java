// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Value passed to r0_2.p. */
public class p5_2 {
}
