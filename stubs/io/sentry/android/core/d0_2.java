// Stand-in for a Sentry Android internal, named by the app's merged lambdas; only the members they call.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

/** Holder of the last paused time (0 while none is stored). */
public class d0_2 {
    public final AtomicLong b = new AtomicLong();
}
