// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Part of the PayPal checkout UI. */
public class PayPalUserAgreementTextView extends FrameLayout {
    public PayPalUserAgreementTextView(Context context) {
        super(context);
    }

    public static void d(PayPalUserAgreementTextView payPalUserAgreementTextView, Boolean flag) {
    }

    public static void b(PayPalUserAgreementTextView payPalUserAgreementTextView, UserAgreementNavigationEvent userAgreementNavigationEvent) {
    }
}
