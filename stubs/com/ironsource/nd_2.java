// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

/** Value passed to b9_2.d_2 listeners. */
public class nd_2 {
}
