// Stand-in for Facebook Audience Network (com.facebook.ads), an ad SDK.
package com.facebook.ads;

/** An ad of the network, as handed to its listeners. */
public interface Ad {

    /** Loads the ad again, with the listener of the last load. */
    void loadAd();
}
