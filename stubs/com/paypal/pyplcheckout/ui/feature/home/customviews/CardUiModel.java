// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/** Part of the PayPal checkout UI. */
public class CardUiModel {
    /** Nested type named by the merged lambdas. */
    public static class PaymentSourceUiModel {
    }
}
