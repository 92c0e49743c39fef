// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.createorder;

/** Creates the order a checkout pays for. */
public interface CreateOrder {

    void create(CreateOrderActions createOrderActions);
}
