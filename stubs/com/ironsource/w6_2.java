// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** Error step; does nothing here. */
public class w6_2 {
    public static void c(w6_2 target, IronSourceError error) {
    }
}
