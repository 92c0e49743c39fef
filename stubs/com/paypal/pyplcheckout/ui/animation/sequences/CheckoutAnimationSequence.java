// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.animation.sequences;

/** Part of the PayPal checkout UI. */
public class CheckoutAnimationSequence {
    public static void c(CheckoutAnimationSequence checkoutAnimationSequence) {
    }

    public static void d(CheckoutAnimationSequence checkoutAnimationSequence) {
    }
}
