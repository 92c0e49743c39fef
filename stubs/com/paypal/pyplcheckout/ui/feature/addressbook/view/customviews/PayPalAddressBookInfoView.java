// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import java.util.List;

/** Part of the PayPal checkout UI. */
public class PayPalAddressBookInfoView {
    public static void b(PayPalAddressBookInfoView payPalAddressBookInfoView, List list) {
    }

    public static void c(PayPalAddressBookInfoView payPalAddressBookInfoView, DialogMaker dialogMaker) {
    }

    public static void d(PayPalAddressBookInfoView payPalAddressBookInfoView, ShippingMethods shippingMethods) {
    }

    public static void h(PayPalAddressBookInfoView payPalAddressBookInfoView, List list) {
    }
}
