// Stand-in for the Appodeal ad SDK (com.appodeal.ads), which no registry serves: the adapter API the DT Exchange banner adapter builds on.
package com.appodeal.ads.modules.common.internal.context;

import android.app.Activity;

/** Gives adapters the activity to build their views on. */
public interface ContextProvider {

    /** The activity now in the foreground, or null when there is none. */
    Activity getResumedActivity();
}
