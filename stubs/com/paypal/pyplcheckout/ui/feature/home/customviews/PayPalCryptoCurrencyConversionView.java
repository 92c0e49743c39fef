// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

/** Part of the PayPal checkout UI. */
public class PayPalCryptoCurrencyConversionView extends FrameLayout {
    public PayPalCryptoCurrencyConversionView(Context context) {
        super(context);
    }

    public static void a(PayPalCryptoCurrencyConversionView payPalCryptoCurrencyConversionView, EventType eventType, ResultData resultData) {
    }

    public static void e(PayPalCryptoCurrencyConversionView payPalCryptoCurrencyConversionView, Boolean flag) {
    }

    public static void c(PayPalCryptoCurrencyConversionView payPalCryptoCurrencyConversionView, EventType eventType, ResultData resultData) {
    }

    public static void d(PayPalCryptoCurrencyConversionView payPalCryptoCurrencyConversionView, EventType eventType, ResultData resultData) {
    }
}
