// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.approve;

/** Told when the buyer has approved the payment. */
public interface OnApprove {

    void onApprove(Approval approval);
}
