// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/** Part of the PayPal checkout UI. */
public class AvailablePpBalanceView extends FrameLayout {
    public AvailablePpBalanceView(Context context) {
        super(context);
    }

    public static void a(AvailablePpBalanceView availablePpBalanceView, ContingencyEventsModel contingencyEventsModel) {
    }
}
