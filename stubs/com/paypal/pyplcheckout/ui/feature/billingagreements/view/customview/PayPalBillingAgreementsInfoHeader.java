// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

/** Part of the PayPal checkout UI. */
public class PayPalBillingAgreementsInfoHeader {
    public static void b(PayPalBillingAgreementsInfoHeader payPalBillingAgreementsInfoHeader, Boolean flag) {
    }
}
