// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk.internal;

/** Runs a task at a fixed interval; the stand-in has no task to run. */
public class IntervalTaskRunner {

    /** An internal step the app's merged callbacks call; nothing to do without an ad. */
    public static void a(IntervalTaskRunner runner) {
    }
}
