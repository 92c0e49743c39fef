// Stand-in for Facebook Audience Network (com.facebook.ads), an ad SDK.
package com.facebook.ads;

import android.content.Context;

/** Start-up of the network; nothing to set up in the stand-in. */
public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
