// Stand-in for an AppLovin SDK internal (an item and its listener), named by the app's merged lambdas; only the members they call.
package com.applovin.impl.sdk;

/** Item type and its listener. */
public class c_2 {
    /** Item. */
    public static class a_2 {
    }

    /** Receives one item. */
    public interface b_2 {
        void a(a_2 item);
    }
}
