// Stand-in for the Wortise ad SDK (com.wortise.ads), which no registry serves.
package com.wortise.ads;

import android.content.Context;

/** Start-up of the SDK; nothing to set up in the stand-in. */
public final class WortiseSdk {

    private WortiseSdk() {
    }

    public static void initialize(Context context, String assetKey) {
    }
}
