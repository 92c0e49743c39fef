// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.order;

/** One thing an order buys, with its amount. */
public class PurchaseUnit {
    public final Amount amount;

    public PurchaseUnit(Amount amount) {
        this.amount = amount;
    }
}
