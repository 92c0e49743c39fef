// Stand-in for a Wortise SDK internal (its banner module), named by the app's merged lambdas; only the members they call.
package com.wortise.ads.banner.modules;

/** Banner module; its deferred step does nothing here. */
public class c_2 {
    public static void a(c_2 module) {
    }
}
