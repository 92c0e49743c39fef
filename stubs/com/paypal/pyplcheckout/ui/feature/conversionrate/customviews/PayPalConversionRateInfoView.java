// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

import android.content.Context;
import android.widget.FrameLayout;

/** Part of the PayPal checkout UI. */
public class PayPalConversionRateInfoView extends FrameLayout {
    public PayPalConversionRateInfoView(Context context) {
        super(context);
    }

    public static void a(PayPalConversionRateInfoView payPalConversionRateInfoView, String string) {
    }

    public static void c(PayPalConversionRateInfoView payPalConversionRateInfoView, String string) {
    }

    public static void d(PayPalConversionRateInfoView payPalConversionRateInfoView, String string) {
    }

    public static void e(PayPalConversionRateInfoView payPalConversionRateInfoView, String string) {
    }

    public static void f(PayPalConversionRateInfoView payPalConversionRateInfoView, String string) {
    }
}
