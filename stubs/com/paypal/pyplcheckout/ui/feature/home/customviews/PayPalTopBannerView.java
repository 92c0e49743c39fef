// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

/** Part of the PayPal checkout UI. */
public class PayPalTopBannerView extends FrameLayout {
    public PayPalTopBannerView(Context context) {
        super(context);
    }

    public static void c(PayPalTopBannerView payPalTopBannerView, Boolean flag) {
    }

    public static void e(PayPalTopBannerView payPalTopBannerView, Boolean flag) {
    }

    public static void a(PayPalTopBannerView payPalTopBannerView, EventType eventType, ResultData resultData) {
    }
}
