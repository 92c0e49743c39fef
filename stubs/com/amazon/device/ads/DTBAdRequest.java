// Stand-in for an Amazon DTB SDK class (an ad request), named by the app's merged lambdas; only the members they call.
package com.amazon.device.ads;

/** Part of the SDK named by the merged lambdas. */
public class DTBAdRequest {
    public static void a(DTBAdRequest dTBAdRequest) {
    }
}
