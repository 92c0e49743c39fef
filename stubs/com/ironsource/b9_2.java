// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

/** Holder of the d_2 listener type. */
public class b9_2 {
    /** Receives one nd_2 value. */
    public interface d_2 {
        void a(nd_2 value);
    }
}
