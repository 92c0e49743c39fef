// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/** Part of the PayPal checkout UI. */
public class PayPalCurrencyConversionView extends FrameLayout {
    public PayPalCurrencyConversionView(Context context) {
        super(context);
    }

    public static void c(PayPalCurrencyConversionView payPalCurrencyConversionView, Boolean flag) {
    }

    public static void d(PayPalCurrencyConversionView payPalCurrencyConversionView, ContingencyEventsModel contingencyEventsModel) {
    }

    public static void e(PayPalCurrencyConversionView payPalCurrencyConversionView, Boolean flag) {
    }

    public static void f(PayPalCurrencyConversionView payPalCurrencyConversionView, EventType eventType, ResultData resultData) {
    }

    public static void h(PayPalCurrencyConversionView payPalCurrencyConversionView, Boolean flag) {
    }

    public static void j(PayPalCurrencyConversionView payPalCurrencyConversionView, EventType eventType, ResultData resultData) {
    }
}
