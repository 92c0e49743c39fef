// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;

/** Part of the PayPal checkout UI. */
public class PayPalAddCardBody {
    public static void b(PayPalAddCardBody payPalAddCardBody, AddCardLoadingState addCardLoadingState) {
    }
}
