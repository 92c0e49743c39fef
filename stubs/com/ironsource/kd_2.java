// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

/** Event passed to od_2 listeners. */
public class kd_2 {
}
