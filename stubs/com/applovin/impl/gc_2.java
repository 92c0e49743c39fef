// Stand-in for an AppLovin SDK internal (result callbacks), named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Result callback types. */
public class gc_2 {
    /** Receives one result. */
    public interface a_2 {
        void a(Object result);
    }

    /** Receives one result with its extra value. */
    public interface b_2 {
        void a(Object result, a9_2 extra);
    }
}
