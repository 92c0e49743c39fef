// Stand-in for an Amazon DTB SDK internal (its metrics configuration), named by the app's merged lambdas; only the members they call.
package com.amazon.device.ads;

/** Part of the SDK named by the merged lambdas. */
public class DTBMetricsConfiguration {
    public static void a(DTBMetricsConfiguration dTBMetricsConfiguration) {
    }
}
