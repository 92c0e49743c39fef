// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;

/** Part of the PayPal checkout UI. */
public class OtpLoginFragment {
    public static void n(OtpLoginFragment otpLoginFragment, View view) {
    }
}
