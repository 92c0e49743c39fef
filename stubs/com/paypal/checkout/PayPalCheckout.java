// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout;

import com.paypal.checkout.config.CheckoutConfig;

/**
 * Global set-up of checkout. PayPal cannot be reached, so every checkout started from a payment
 * button ends cancelled: no order is created and nothing is approved. Only a test may let
 * checkouts be approved, through {@link #setApproveCheckoutsForTest}.
 */
public final class PayPalCheckout {

    private static CheckoutConfig config;
    private static boolean approveCheckouts;

    private PayPalCheckout() {
    }

    public static void setConfig(CheckoutConfig checkoutConfig) {
        config = checkoutConfig;
    }

    /** Test hook: when true, each checkout is approved and its capture completes. Off by default. */
    public static void setApproveCheckoutsForTest(boolean approve) {
        approveCheckouts = approve;
    }

    /** Whether a test has let checkouts be approved. */
    public static boolean isApproveCheckoutsForTest() {
        return approveCheckouts;
    }
}
