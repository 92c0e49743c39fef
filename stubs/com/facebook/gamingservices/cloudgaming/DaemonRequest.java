// Stand-in for a Facebook SDK internal, named by the app's merged lambdas; only the members they call.
package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

/** Part of the SDK named by the merged lambdas. */
public class DaemonRequest {
    /** Told when a daemon request completed. */
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
