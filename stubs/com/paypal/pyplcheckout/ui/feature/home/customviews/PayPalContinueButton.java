// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import kotlin.jvm.functions.Function0;

/** Part of the PayPal checkout UI. */
public class PayPalContinueButton extends FrameLayout {
    public PayPalContinueButton(Context context) {
        super(context);
    }

    public static void e(PEnums.TransitionName transitionName, String string, String string2, Function0 function0, View view) {
    }

    public static void f(PayPalContinueButton payPalContinueButton, ContingencyEventsModel contingencyEventsModel) {
    }
}
