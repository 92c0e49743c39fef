// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk;

import com.mobilefuse.sdk.exception.BaseError;

import java.util.Map;

/** Drives one ad through its life; the stand-in never has an ad to drive. */
public class AdController implements AdLifecycleEventListener {

    @Override
    public void onAdLifecycleEvent(AdLifecycleEvent event, ExtendedAdType adType, Map extras) {
    }

    /** An internal step the app's merged callbacks call; nothing to do without an ad. */
    public static void a(AdController controller, BaseError error) {
    }
}
