// Stand-in for a Sentry SDK internal (the scope's transaction callback type), named by the app's merged lambdas; only the members they call.
package io.sentry;

/** Holder of the transaction callback type. */
public class a2_2 {
    /** Receives the scope's current transaction. */
    public interface c_2 {
        void a(n0_2 transaction);
    }
}
