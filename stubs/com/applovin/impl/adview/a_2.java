// Stand-in for an AppLovin SDK internal (an ad view controller), named by the app's merged lambdas; only the members they call.
package com.applovin.impl.adview;

/** Ad view controller; its deferred steps do nothing here. */
public class a_2 {
    public static void l(a_2 controller) {
    }

    public static void q(a_2 controller) {
    }
}
