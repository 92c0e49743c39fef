// Stand-in for a Sentry SDK internal (the scope cache), named by the app's merged lambdas; only the members they call.
package io.sentry.cache;

import io.sentry.SentryOptions;

/** Scope cache. */
public class g_2 {
    public SentryOptions a;
}
