// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.address.view.fragment;

import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;

/** Part of the PayPal checkout UI. */
public class PYPLCountryPickerFragment {
    public static void n(PYPLCountryPickerFragment pYPLCountryPickerFragment, CountryPickerEvent countryPickerEvent) {
    }
}
