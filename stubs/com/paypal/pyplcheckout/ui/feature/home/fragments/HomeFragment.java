// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;

/** Part of the PayPal checkout UI. */
public class HomeFragment {
    public static void o(HomeFragment homeFragment, EventType eventType, ResultData resultData) {
    }

    public static void q(HomeFragment homeFragment, Boolean flag) {
    }

    public static void r(HomeFragment homeFragment, AddCardAlertViewState addCardAlertViewState) {
    }

    public static void s(HomeFragment homeFragment, Boolean flag) {
    }

    public static void t(HomeFragment homeFragment, ThreeDSTopBanner threeDSTopBanner) {
    }
}
