// Stand-in for a Mintegral SDK internal (its context holder), named by the app's merged lambdas; only the members they call.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

/** Context holder; holds none here. */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 d() {
        return INSTANCE;
    }

    public Context g() {
        return null;
    }
}
