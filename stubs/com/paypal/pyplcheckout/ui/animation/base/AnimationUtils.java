// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.animation.base;

import android.view.View;

/** Part of the PayPal checkout UI. */
public class AnimationUtils {
    public static void c(View view, View view2) {
    }
}
