// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

import android.content.Context;

/** Deferred SDK step; does nothing here. */
public class sb_2 {
    public static void g(sb_2 target, Context context) {
    }
}
