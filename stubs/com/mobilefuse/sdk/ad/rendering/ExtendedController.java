// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk.ad.rendering;

/** Renders an ad. */
public interface ExtendedController {

    /** Told when the rendered ad is closed. */
    interface AdCloseListener {

        void onAdClosed();
    }
}
