// Stand-in for a Facebook SDK internal, named by the app's merged lambdas; only the members they call.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

/** Part of the SDK named by the merged lambdas. */
public class ContextCreateDialog {
    public static void b(ContextCreateDialog contextCreateDialog, GraphResponse graphResponse) {
    }
}
