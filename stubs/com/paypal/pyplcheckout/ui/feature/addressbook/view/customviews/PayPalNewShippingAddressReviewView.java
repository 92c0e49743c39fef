// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

/** Part of the PayPal checkout UI. */
public class PayPalNewShippingAddressReviewView {
    public static void k(PayPalNewShippingAddressReviewView payPalNewShippingAddressReviewView, View view) {
    }
}
