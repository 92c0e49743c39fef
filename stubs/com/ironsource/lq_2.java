// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

/** Event sink; a is its single instance and sending does nothing here. */
public class lq_2 {
    public static final lq_2 a = new lq_2();

    public void a(dq_2 target, xp event) {
    }
}
