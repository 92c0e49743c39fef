// Stand-in for an InMobi SDK internal (an ad unit controller), named by the app's merged lambdas; only the members they call.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

/** Ad unit controller; its load step does nothing here. */
public class c_2 {
    public static void z(c_2 target, AdMetaInfo info) {
    }
}
