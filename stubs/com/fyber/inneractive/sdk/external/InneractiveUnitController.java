// Stand-in for the Fyber / DT Exchange ad SDK (com.fyber.inneractive.sdk), an ad SDK.
package com.fyber.inneractive.sdk.external;

/** Renders the ad of a spot. */
public class InneractiveUnitController {

    public void destroy() {
    }
}
