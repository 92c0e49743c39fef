// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.shipping.view;

import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;

import java.util.List;

/** Part of the PayPal checkout UI. */
public class PayPalShippingMethodsInfoView {
    public static void a(PayPalShippingMethodsInfoView payPalShippingMethodsInfoView, List list) {
    }

    public static void b(PayPalShippingMethodsInfoView payPalShippingMethodsInfoView, ShippingMethods shippingMethods) {
    }
}
