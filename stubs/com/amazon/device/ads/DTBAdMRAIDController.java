// Stand-in for an Amazon DTB SDK internal (its MRAID ad controller), named by the app's merged lambdas; only the members they call.
package com.amazon.device.ads;

/** MRAID ad controller; its deferred steps do nothing here. */
public class DTBAdMRAIDController {
    public static void a(DTBAdMRAIDController controller) {
    }

    public static void b(DTBAdMRAIDController controller, String value) {
    }

    public static void c(DTBAdMRAIDController controller) {
    }
}
