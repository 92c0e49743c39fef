// Stand-in for a Sentry SDK internal, named by the app's merged lambdas; only the members they call.
package io.sentry.transport;

/** Provider of one value; gives null here. */
public class e_2 {
    public Object a() {
        return null;
    }
}
