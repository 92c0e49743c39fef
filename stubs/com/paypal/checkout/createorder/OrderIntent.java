// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.createorder;

/** What happens to an approved order: its payment is captured at once. */
public enum OrderIntent {
    CAPTURE
}
