// Stand-in for an IronSource SDK internal (its controller), named by the app's merged lambdas; only the members they call.
package com.ironsource.sdk.controller;

import com.ironsource.kd_2;
import com.ironsource.nd_2;

/** Controller callbacks; they do nothing here. */
public class v_2 {
    public static void a(v_2 target, kd_2 event) {
    }

    public static void j(v_2 target, nd_2 value) {
    }
}
