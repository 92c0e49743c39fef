// Stand-in for an Appodeal SDK internal, named by the app's merged lambdas; only the members they call.
package com.appodeal.ads.adapters.iab.unified;

/** A callback of the SDK's unified IAB adapter. */
public interface c_2 {
    void a(Object value);
}
