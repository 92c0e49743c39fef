// Stand-in for the Fyber / DT Exchange ad SDK (com.fyber.inneractive.sdk), an ad SDK.
package com.fyber.inneractive.sdk.external;

/** A request for the ad of one spot id. */
public class InneractiveAdRequest {

    private final String spotId;

    public InneractiveAdRequest(String spotId) {
        this.spotId = spotId;
    }
}
