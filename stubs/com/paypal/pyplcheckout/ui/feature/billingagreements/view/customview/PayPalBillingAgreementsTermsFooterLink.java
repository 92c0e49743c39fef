// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;

/** Part of the PayPal checkout UI. */
public class PayPalBillingAgreementsTermsFooterLink {
    public static void b(PayPalBillingAgreementsTermsFooterLink payPalBillingAgreementsTermsFooterLink, BaTermsFooterState baTermsFooterState) {
    }
}
