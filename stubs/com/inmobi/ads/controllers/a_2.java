// Stand-in for an InMobi SDK internal (an ad unit controller), named by the app's merged lambdas; only the members they call.
package com.inmobi.ads.controllers;

/** Ad unit controller; f holds its deferred step, which does nothing here. */
public class a_2 {
    public static final Steps f = new Steps();

    /** Deferred steps of a controller. */
    public static final class Steps {
        public void a(a_2 target) {
        }
    }
}
