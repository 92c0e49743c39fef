// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

/** Part of the PayPal checkout UI. */
public class FundingOptionViewHolder {
    public static void b(FundingOptionViewHolder fundingOptionViewHolder, CardUiModel.PaymentSourceUiModel paymentSourceUiModel, View view) {
    }
}
