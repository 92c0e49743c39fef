// Stand-in for an Amazon DTB SDK internal (its MRAID banner controller), named by the app's merged lambdas; only the members they call.
package com.amazon.device.ads;

import android.view.View;

/** MRAID banner controller; its deferred steps do nothing here. */
public class DTBAdMRAIDBannerController extends DTBAdMRAIDController {
    public static void g(DTBAdMRAIDBannerController controller) {
    }

    public static void i(DTBAdMRAIDBannerController controller) {
    }

    public static void j(DTBAdMRAIDBannerController controller) {
    }

    public static void p(DTBAdMRAIDBannerController controller) {
    }

    public static void q(DTBAdMRAIDBannerController controller, View view) {
    }
}
