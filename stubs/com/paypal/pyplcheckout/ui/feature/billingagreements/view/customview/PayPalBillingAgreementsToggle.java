// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaToggleState;

/** Part of the PayPal checkout UI. */
public class PayPalBillingAgreementsToggle {
    public static void a(PayPalBillingAgreementsToggle payPalBillingAgreementsToggle, BaToggleState baToggleState) {
    }

    public static void b(PayPalBillingAgreementsToggle payPalBillingAgreementsToggle, ContingencyEventsModel contingencyEventsModel) {
    }

    public static void c(PayPalBillingAgreementsToggle payPalBillingAgreementsToggle, Boolean flag) {
    }
}
