// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.data.api.interfaces;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

/** Listener type of the PayPal checkout UI. */
public interface SelectedListener {
    void onTaskCompleted(CardUiModel cardUiModel);
}
