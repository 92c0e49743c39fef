// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.view.View;

import com.paypal.pyplcheckout.data.model.pojo.AddressValidation;
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest;

/** Part of the PayPal checkout UI. */
public class PYPLAddressRecommendationFragment {
    public static void n(PYPLAddressRecommendationFragment pYPLAddressRecommendationFragment, PortableShippingAddressRequest portableShippingAddressRequest, AddressValidation addressValidation, View view) {
    }

    public static void p(PYPLAddressRecommendationFragment pYPLAddressRecommendationFragment, View view) {
    }
}
