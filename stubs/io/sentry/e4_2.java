// Stand-in for a Sentry SDK internal (a session), named by the app's merged lambdas; only the members they call.
package io.sentry;

import java.util.Date;

/** Session; b is its start date. */
public class e4_2 {
    public Date b;
}
