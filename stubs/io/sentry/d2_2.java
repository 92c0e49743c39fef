// Stand-in for a Sentry SDK internal (a directory path provider), named by the app's merged lambdas; only the members they call.
package io.sentry;

/** Gives a directory path. */
public interface d2_2 {
    String b();
}
