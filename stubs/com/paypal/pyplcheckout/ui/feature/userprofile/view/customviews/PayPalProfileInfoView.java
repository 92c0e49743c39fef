// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

/** Part of the PayPal checkout UI. */
public class PayPalProfileInfoView extends FrameLayout {
    public PayPalProfileInfoView(Context context) {
        super(context);
    }

    public static void a(PayPalProfileInfoView payPalProfileInfoView, UserState userState) {
    }
}
