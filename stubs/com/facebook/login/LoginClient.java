// Stand-in for a Facebook SDK internal, named by the app's merged lambdas; only the members they call.
package com.facebook.login;

/** Part of the SDK named by the merged lambdas. */
public class LoginClient {
    /** Told when a login attempt completed. */
    public interface OnCompletedListener {
        void onCompleted(Result result);
    }

    /** Outcome of a login attempt. */
    public static class Result {
    }
}
