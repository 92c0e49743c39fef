// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.utils;

/** Part of the PayPal checkout UI. */
public class DialogPresets {
    public static void a(Object action, DialogMaker dialogMaker) {
    }

    public static void c(Object action, DialogMaker dialogMaker) {
    }
}
