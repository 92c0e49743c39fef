// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

/** Part of the SDK named by the merged lambdas. */
public class PYPLCheckoutUtils {
    public static void f(PEnums.EventCode eventCode, PYPLCheckoutUtils pYPLCheckoutUtils, View view) {
    }
}
