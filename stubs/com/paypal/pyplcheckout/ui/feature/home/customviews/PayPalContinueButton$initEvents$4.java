// Stand-in for a PayPal Checkout SDK internal (the continue button's click handler), named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

/** The continue button's click handler. */
public final class PayPalContinueButton$initEvents$4 {
    private PayPalContinueButton$initEvents$4() {
    }

    public static void a(PayPalContinueButton button, View view) {
    }
}
