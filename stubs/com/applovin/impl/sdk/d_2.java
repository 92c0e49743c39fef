// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl.sdk;

/** Item handler; does nothing here. */
public class d_2 {
    public static void d(d_2 target, c_2.a_2 item) {
    }
}
