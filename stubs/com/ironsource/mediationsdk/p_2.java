// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource.mediationsdk;

/** Holder of the c_2 listener type. */
public class p_2 {
    /** Receives one string. */
    public interface c_2 {
        void a(String value);
    }
}
