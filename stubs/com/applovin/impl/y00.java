// Stand-in for a Sentry SDK internal (a transaction callback), which R8 moved into an AppLovin package, named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

import io.sentry.a2_2;
import io.sentry.n0_2;

/** Transaction callback; does nothing here. */
public class y00 implements a2_2.c_2 {
    public y00(Object listener, Object scope, Object span) {
    }

    @Override
    public void a(n0_2 transaction) {
    }
}
