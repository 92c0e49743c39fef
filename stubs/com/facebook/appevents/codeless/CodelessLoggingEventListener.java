// Stand-in for a Facebook SDK internal, named by the app's merged lambdas; only the members they call.
package com.facebook.appevents.codeless;

/** Part of the SDK named by the merged lambdas. */
public class CodelessLoggingEventListener {
}
