// Stand-in for a Facebook SDK internal, named by the app's merged lambdas; only the members they call.
package com.facebook.appevents.codeless;

/** Part of the SDK named by the merged lambdas. */
public class CodelessLoggingEventListener {

    /** Logs a codeless event with its parameters; the stand-in logs nothing. */
    public static void a(android.os.Bundle parameters, String eventName) {
    }
}
