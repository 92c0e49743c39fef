// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/** Part of the SDK named by the merged lambdas. */
public class PayPalExitLoadingSpinner {
    public static void b(PayPalExitLoadingSpinner payPalExitLoadingSpinner, ContingencyEventsModel contingencyEventsModel) {
    }
}
