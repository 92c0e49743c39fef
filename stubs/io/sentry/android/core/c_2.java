// Stand-in for a Sentry Android internal (a transaction callback of ActivityLifecycleIntegration), named by the app's merged lambdas; only the members they call.
package io.sentry.android.core;

import io.sentry.a2_2;
import io.sentry.h0_2;
import io.sentry.n0_2;
import io.sentry.android.core.ActivityLifecycleIntegration;

/** Transaction callback; does nothing here. */
public class c_2 implements a2_2.c_2 {
    public c_2(ActivityLifecycleIntegration integration, h0_2 scope, n0_2 transaction) {
    }

    @Override
    public void a(n0_2 transaction) {
    }
}
