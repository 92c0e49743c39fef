// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.common.events;

/** Listener type of the PayPal checkout UI. */
public interface EventListener {
    void onEvent(EventType eventType, ResultData resultData);
}
