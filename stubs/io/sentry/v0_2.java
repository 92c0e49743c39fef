// Stand-in for a Sentry SDK internal, named by the app's merged lambdas; only the members they call.
package io.sentry;

import java.io.IOException;

/** Source of one value; gives null here. */
public class v0_2 {
    public Object q() throws IOException {
        return null;
    }
}
