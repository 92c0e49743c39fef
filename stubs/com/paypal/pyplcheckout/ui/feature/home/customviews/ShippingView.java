// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import kotlin.jvm.functions.Function0;

/** Part of the PayPal checkout UI. */
public class ShippingView extends FrameLayout {
    public ShippingView(Context context) {
        super(context);
    }

    public static void c(ShippingView shippingView, EventType eventType, ResultData resultData) {
    }

    public static void f(ShippingView shippingView, Boolean flag) {
    }

    public static void r(ShippingView shippingView, EventType eventType, ResultData resultData) {
    }

    public static void s(ShippingView shippingView, ShippingAddress shippingAddress) {
    }

    public static void t(ShippingView shippingView, ShippingMethods shippingMethods) {
    }

    public static void u(Function0 function0, EventType eventType, ResultData resultData) {
    }

    public static void a(ShippingView shippingView, Boolean flag) {
    }
}
