// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Part of the PayPal checkout UI. */
public class PayPalPoliciesAndRightsLinkView extends FrameLayout {
    public PayPalPoliciesAndRightsLinkView(Context context) {
        super(context);
    }

    public static void f(String string, PayPalPoliciesAndRightsLinkView payPalPoliciesAndRightsLinkView, View view) {
    }

    public static void q(PayPalPoliciesAndRightsLinkView payPalPoliciesAndRightsLinkView, Boolean flag) {
    }

    public static void s(PayPalPoliciesAndRightsLinkView payPalPoliciesAndRightsLinkView, Boolean flag) {
    }

    public static void g(PayPalPoliciesAndRightsLinkView payPalPoliciesAndRightsLinkView, Boolean flag) {
    }
}
