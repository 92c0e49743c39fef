// Stand-in for a Sentry SDK internal (a scope), named by the app's merged lambdas; only the members they call.
package io.sentry;

/** Scope with its session and transaction. */
public interface h0_2 {
    /** Clears the scope's transaction. */
    void g();

    e4_2 getSession();

    /** Runs callback with the scope's transaction. */
    void p(a2_2.c_2 callback);
}
