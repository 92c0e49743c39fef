// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk;

import java.util.Map;

/** Told of each step in the life of an ad. */
public interface AdLifecycleEventListener {

    void onAdLifecycleEvent(AdLifecycleEvent event, ExtendedAdType adType, Map extras) throws Throwable;
}
