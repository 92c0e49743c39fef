// Stand-in for the IronSource / LevelPlay 7.x ad SDK (com.ironsource.mediationsdk), which no registry serves.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

/** A log channel of the SDK; it writes to the Android log. */
public enum IronLog {
    INTERNAL;

    public void verbose(String message) {
        Log.v("IronSource", message);
    }
}
