// Stand-in for an InMobi SDK internal (an ad unit), named by the app's merged lambdas; only the members they call.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

/** Ad unit steps; they do nothing here. */
public class c9_2 {
    public static void B(c9_2 target) {
    }

    public static void D(c9_2 target) {
    }

    public static void z(c9_2 target, AdMetaInfo info) {
    }
}
