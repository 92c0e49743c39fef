// Stand-in for a Facebook SDK internal, named by the app's merged lambdas; only the members they call.
package com.facebook.internal;

/** Part of the SDK named by the merged lambdas; the stand-in fetches no settings. */
public class FetchedAppSettingsManager {

    /** Told when the app's settings have been fetched (or failed to be). */
    public interface FetchedAppSettingsCallback {
    }

    /** Hands fetched settings to a callback; the stand-in does nothing. */
    public static void a(FetchedAppSettingsCallback callback, FetchedAppSettings settings) {
    }

    /** Tells a callback that fetching failed; the stand-in does nothing. */
    public static void c(FetchedAppSettingsCallback callback) {
    }
}
