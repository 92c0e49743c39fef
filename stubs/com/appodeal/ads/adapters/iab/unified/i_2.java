// Stand-in for an Appodeal SDK internal, named by the app's merged lambdas; only the members they call.
package com.appodeal.ads.adapters.iab.unified;

/** A listener of the SDK's unified IAB adapter. */
public class i_2 {
    public void a(Object value) {
    }
}
