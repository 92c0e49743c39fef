// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.order;

/** The result of capturing a payment. */
public class CaptureOrderResult {

    @Override
    public String toString() {
        return "CaptureOrderResult";
    }
}
