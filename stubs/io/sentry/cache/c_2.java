// Stand-in for a Sentry SDK internal (the cache file helpers), named by the app's merged lambdas; only the members they call.
package io.sentry.cache;

import io.sentry.SentryOptions;

/** Cache file helpers; they do nothing here. */
public class c_2 {
    public static void a(SentryOptions options, String dir, String file) {
    }

    public static void c(SentryOptions options, Object value, String dir, String file) {
    }
}
