// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.interfaces;

/** Listener type of the PayPal checkout UI. */
public interface UpdateClientConfigListener {
    void onUpdateClientConfig();
}
