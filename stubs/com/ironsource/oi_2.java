// Stand-in for an IronSource SDK internal (its initializer), named by the app's merged lambdas; only the members they call.
package com.ironsource;

import com.unity3d.ironsourceads.InitListener;

/** Initializer callbacks; they do nothing here. */
public class oi_2 {
    public static void b(InitListener listener, zp_2 error) {
    }

    public static void c(InitListener listener) {
    }
}
