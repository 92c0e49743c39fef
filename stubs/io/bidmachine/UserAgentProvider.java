// Stand-in for a BidMachine SDK internal (its user agent provider), named by the app's merged lambdas; only the members they call.
package io.bidmachine;

import android.content.Context;

/** User agent provider; its deferred step does nothing here. */
public class UserAgentProvider {
    public static void a(Context context) {
    }
}
