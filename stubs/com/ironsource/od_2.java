// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

/** Receives one kd_2 event. */
public interface od_2 {
    void a(kd_2 event);
}
