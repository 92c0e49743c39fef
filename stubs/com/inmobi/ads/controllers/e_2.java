// Stand-in for an InMobi SDK internal (an ad unit controller), named by the app's merged lambdas; only the members they call.
package com.inmobi.ads.controllers;

/** Ad unit controller; its steps do nothing here. */
public class e_2 {
    public static void m(e_2 target) {
    }

    public static void q(e_2 target, byte[] response) {
    }
}
