// Stand-in for a Sentry SDK internal (a scope callback), named by the app's merged lambdas; only the members they call.
package io.sentry;

/** Runs with the current scope. */
public interface b2_2 {
    void b(h0_2 scope);
}
