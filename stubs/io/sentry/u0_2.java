// Stand-in for a Sentry SDK internal, named by the app's merged lambdas; only the members they call.
package io.sentry;

import java.io.IOException;

/** Holder of the b_2 reader type. */
public class u0_2 {
    /** Reads one value. */
    public interface b_2 {
        Object d() throws IOException;
    }
}
