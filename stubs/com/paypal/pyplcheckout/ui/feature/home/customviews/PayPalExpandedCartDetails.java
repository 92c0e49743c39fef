// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/** Part of the SDK named by the merged lambdas. */
public class PayPalExpandedCartDetails {
    public static void a(PayPalExpandedCartDetails payPalExpandedCartDetails, EventType eventType, ResultData resultData) {
    }

    public static void c(PayPalExpandedCartDetails payPalExpandedCartDetails, Boolean flag) {
    }

    public static void e(PayPalExpandedCartDetails payPalExpandedCartDetails, Boolean flag) {
    }

    public static void g(PayPalExpandedCartDetails payPalExpandedCartDetails, EventType eventType, ResultData resultData) {
    }

    public static void i(PayPalExpandedCartDetails payPalExpandedCartDetails, EventType eventType, ResultData resultData) {
    }

    public static void k(PayPalExpandedCartDetails payPalExpandedCartDetails, ContingencyEventsModel contingencyEventsModel) {
    }
}
