// Stand-in for the Appodeal ad SDK (com.appodeal.ads), which no registry serves: the adapter API the DT Exchange banner adapter builds on.
package com.appodeal.ads.adapters.dtexchange;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

/** The DT Exchange network of the mediation. */
public final class DTExchangeNetwork {

    private DTExchangeNetwork() {
    }

    /** What a DT Exchange request is made of: a spot id. */
    public static final class RequestParams {

        private final String spotId;

        public RequestParams(String spotId) {
            this.spotId = spotId;
        }

        /** A new, empty ad spot. */
        public InneractiveAdSpot prepareAdSpot() {
            return new InneractiveAdSpot();
        }

        /** The request for this spot id. */
        public InneractiveAdRequest prepareRequest() {
            return new InneractiveAdRequest(spotId);
        }
    }
}
