// Stand-in for a Sentry SDK internal (the options cache), named by the app's merged lambdas; only the members they call.
package io.sentry.cache;

import io.sentry.SentryOptions;

/** Options cache; writing does nothing here. */
public class f_2 {
    public SentryOptions a;

    public void h(Object value, String file) {
    }
}
