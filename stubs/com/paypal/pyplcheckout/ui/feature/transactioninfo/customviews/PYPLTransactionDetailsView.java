// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

import android.view.View;

import com.paypal.pyplcheckout.domain.debug.TransactionDetails;

/** Part of the PayPal checkout UI. */
public class PYPLTransactionDetailsView {
    public static void a(PYPLTransactionDetailsView pYPLTransactionDetailsView, View view) {
    }

    public static void b(PYPLTransactionDetailsView pYPLTransactionDetailsView, TransactionDetails transactionDetails) {
    }
}
