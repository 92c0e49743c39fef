// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Holder of the a_2 mapping type. */
public class ve_2 {
    /** Maps one value. */
    public interface a_2 {
        Object a(Object value);
    }
}
