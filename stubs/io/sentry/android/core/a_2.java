// Stand-in for a Sentry Android internal, named by the app's merged lambdas; only the members they call.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holder of a provided value and a busy flag. */
public class a_2 {
    public Object j;
    public final AtomicBoolean k = new AtomicBoolean();
}
