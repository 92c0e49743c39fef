// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

/** Value passed to lq_2. */
public class dq_2 {
}
