// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;

/** Part of the PayPal checkout UI. */
public class PayPalBillingAgreementsTermsBodyView {
    public static void a(PayPalBillingAgreementsTermsBodyView payPalBillingAgreementsTermsBodyView, BaTermsState baTermsState) {
    }
}
