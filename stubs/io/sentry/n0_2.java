// Stand-in for a Sentry SDK internal (a transaction), named by the app's merged lambdas; only the members they call.
package io.sentry;

/** Transaction. */
public interface n0_2 {
}
