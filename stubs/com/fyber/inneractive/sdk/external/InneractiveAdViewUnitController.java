// Stand-in for the Fyber / DT Exchange ad SDK (com.fyber.inneractive.sdk), an ad SDK.
package com.fyber.inneractive.sdk.external;

import android.view.ViewGroup;

/** Renders a banner ad into a view. */
public class InneractiveAdViewUnitController extends InneractiveUnitController {

    private InneractiveAdViewEventsListener eventsListener;

    public void setEventsListener(InneractiveAdViewEventsListener listener) {
        this.eventsListener = listener;
    }

    /** Places the ad in {@code parent}; there is never an ad to place. */
    public void bindView(ViewGroup parent) {
    }
}
