// Stand-in for a Sentry Android internal (its gesture listener), named by the app's merged lambdas; only the members they call.
package io.sentry.android.core.internal.gestures;

import io.sentry.n0_2;

/** Gesture listener; g is its active transaction. */
public class c_2 {
    public n0_2 g;
}
