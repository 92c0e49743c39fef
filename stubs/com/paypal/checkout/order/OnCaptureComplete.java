// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.order;

/** Told when the capture of a payment has finished. */
public interface OnCaptureComplete {

    void onCaptureComplete(CaptureOrderResult result);
}
