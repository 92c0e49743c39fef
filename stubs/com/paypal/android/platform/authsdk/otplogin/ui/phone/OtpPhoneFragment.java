// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

/** Part of the PayPal checkout UI. */
public class OtpPhoneFragment {

    /** Handles a click on one of the fragment's views; the stand-in does nothing. */
    public static void o(OtpPhoneFragment fragment, android.view.View view) {
    }
}
