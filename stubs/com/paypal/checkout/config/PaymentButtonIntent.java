// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.config;

/** What approving a payment does with the money: capture it at once. */
public enum PaymentButtonIntent {
    CAPTURE
}
