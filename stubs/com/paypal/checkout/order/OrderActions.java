// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.order;

/** Actions on an approved order. */
public class OrderActions {

    /** Captures the payment; the approved order of a test captures at once. */
    public void capture(OnCaptureComplete onCaptureComplete) {
        onCaptureComplete.onCaptureComplete(new CaptureOrderResult());
    }
}
